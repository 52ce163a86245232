/*
 * A header resource id followed by a list of illustrated points.
 */
package com.solrenia.models

data class PointListModel(val headerRes: Int, val points: List<PointModel>) : ContentModel
