/*
 * One tape step: its id, type, overlay texture resource and popup content.
 */
package com.solrenia.models.tapes

import com.solrenia.models.ContentModel
import com.solrenia.models.StepType

data class TapeStepModel(
    val stepId: String,
    val type: StepType,
    val textureRes: Int,
    val popupContent: ContentModel
)
