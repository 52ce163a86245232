/*
 * The type that each MassageStepModel and each TapeStepModel declares.
 */
package com.solrenia.models

enum class StepType {
    START_TYPE,
    MASSAGE_TYPE,
    PREPARE_TYPE,
    NOTIF_TYPE,
    COMPLETE_TYPE,
    END_TYPE,
    TAPE_TYPE
}
