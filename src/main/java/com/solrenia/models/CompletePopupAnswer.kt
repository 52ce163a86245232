/*
 * YES and NO come from the accept and decline buttons of the complete popup.
 */
package com.solrenia.models

/** The answer to the complete popup; NOTHING until the user picks one. */
enum class CompletePopupAnswer {
    YES,
    NO,
    NOTHING
}
