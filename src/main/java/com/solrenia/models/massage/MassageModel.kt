package com.solrenia.models.massage

import com.solrenia.models.DescriptionModel
import com.solrenia.models.DescriptionNumberImageModel
import com.solrenia.models.TitleModel

/**
 * intervalInHour: hours until the next session; sessionCount: the sessions of the course (stored
 * as the total); defaultNotifHour: the reminder hour of the day.
 */
data class MassageModel(
    val massageId: Int,
    val steps: MutableList<MassageStepModel>,
    val massageTitle: TitleModel,
    val massageDescription: DescriptionModel,
    val intervalInHour: Int,
    val sessionCount: Int,
    val defaultNotifHour: Int
) {
    /** The numbered steps, as MassageInitHelper numbers their popups. */
    fun stepCount() = steps.count { it.popupContent is DescriptionNumberImageModel }
}
