/*
 * A numbered description row; number is a var, so it can be rewritten after creation.
 */
package com.solrenia.models

data class DescriptionNumberModel(var number: Int, val descriptionRes: Int) : ContentModel
