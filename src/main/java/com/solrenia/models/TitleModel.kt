/*
 * Title content that holds a single string resource id.
 */
package com.solrenia.models

data class TitleModel(val titleRes: Int) : ContentModel
