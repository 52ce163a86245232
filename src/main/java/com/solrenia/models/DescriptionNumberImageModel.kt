package com.solrenia.models

import com.solrenia.models.massage.PushType

/** A numbered massage step; MassageInitHelper.createMassage rewrites number by list position. */
data class DescriptionNumberImageModel(
    var number: Int,
    val image: Int,
    val description: Int,
    val isOnTheLeft: Boolean = false,
    val pushType: PushType = PushType.MEDIUM,
    val effectId: Int
) : ContentModel
