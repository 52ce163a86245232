/*
 * Step content with one description; its popup also shows the session number.
 */
package com.solrenia.models

data class StartModel(val descriptionRes: Int) : ContentModel
