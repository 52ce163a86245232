/*
 * Step content that holds only a header string resource id.
 */
package com.solrenia.models

data class HeaderModel(val headerRes: Int) : ContentModel
