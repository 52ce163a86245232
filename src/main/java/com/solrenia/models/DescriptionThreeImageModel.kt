package com.solrenia.models

/** headerRes 0 means no header. */
data class DescriptionThreeImageModel(
    val descriptionRes: Int,
    val firstImageRes: Int,
    val secondImageRes: Int,
    val thirdImageRes: Int,
    val headerRes: Int = 0
) : ContentModel
