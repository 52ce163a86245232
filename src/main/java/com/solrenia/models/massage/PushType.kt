/*
 * Each press strength maps to a label string and a colour resource; numbered massage steps default
 * to MEDIUM.
 */
package com.solrenia.models.massage

import com.solrenia.R

/** How hard to press on a step: its label and the label colour. */
enum class PushType(val stringId: Int, val colorId: Int) {
    WEAK(R.string.push_type_weak, R.color.pushTypeWeakColor),
    MEDIUM(R.string.push_type_medium, R.color.pushTypeMediumColor),
    STRONG(R.string.push_type_strong, R.color.pushTypeStrongColor)
}
