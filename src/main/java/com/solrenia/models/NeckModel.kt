/*
 * Neck step content: three full and three short descriptions plus three images, all given as
 * resource ids.
 */
package com.solrenia.models

data class NeckModel(
    val firstDescriptionRes: Int,
    val firstShortDescriptionRes: Int,
    val secondDescriptionRes: Int,
    val secondShortDescriptionRes: Int,
    val thirdDescriptionRes: Int,
    val thirdShortDescriptionRes: Int,
    val firstImageRes: Int,
    val secondImageRes: Int,
    val thirdImageRes: Int
) : ContentModel
