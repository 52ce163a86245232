/*
 * One point of a PointListModel: its image and title resource ids.
 */
package com.solrenia.models

data class PointModel(val imageRes: Int, val titleRes: Int)
