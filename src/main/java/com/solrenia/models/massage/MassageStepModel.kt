package com.solrenia.models.massage

import android.net.Uri
import com.solrenia.models.ContentModel
import com.solrenia.models.StepType

/**
 * One step of a massage: textureRes is the AR overlay texture, popupContent the hint popup and
 * list row, duration the step time in milliseconds.
 */
data class MassageStepModel(
    val stepId: String,
    val type: StepType,
    val textureRes: Int,
    val popupContent: ContentModel,
    val duration: Long = 0L,
    val extra: Long = 0L,
    val uris: List<Uri> = emptyList()
)
