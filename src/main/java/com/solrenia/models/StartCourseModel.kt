/*
 * Step content that holds a single description resource id.
 */
package com.solrenia.models

data class StartCourseModel(val descriptionRes: Int) : ContentModel
