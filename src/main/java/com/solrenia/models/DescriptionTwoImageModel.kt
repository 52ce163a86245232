/*
 * Step content made of one description and two images, all given as resource ids.
 */
package com.solrenia.models

data class DescriptionTwoImageModel(
    val descriptionRes: Int,
    val firstImageRes: Int,
    val secondImageRes: Int
) : ContentModel
