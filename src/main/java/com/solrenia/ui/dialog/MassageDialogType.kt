/*
 * Names the three confirmations MassageDialog can ask for.
 */
package com.solrenia.ui.dialog

enum class MassageDialogType {
    RESTART, CLOSE, RESET
}
