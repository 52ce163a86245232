/*
 * Step content made of a description, an image and a header, all given as resource ids.
 */
package com.solrenia.models

data class DescriptionImageModel(val descriptionRes: Int, val imageRes: Int, val headerRes: Int) : ContentModel
