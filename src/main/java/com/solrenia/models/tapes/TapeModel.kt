/*
 * A tape's steps, together with its title, its description and a step count stored separately as
 * tapeStepsCount.
 */
package com.solrenia.models.tapes

import com.solrenia.models.DescriptionModel
import com.solrenia.models.TitleModel

data class TapeModel(
    val tapeId: Int,
    val steps: List<TapeStepModel>,
    val tapeTitle: TitleModel,
    val tapeDescription: DescriptionModel,
    val tapeStepsCount: Int
)
