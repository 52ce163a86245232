/*
 * Asks the user to confirm a restart, close or reset, with the title and confirm label picked by
 * MassageDialogType. Each button runs its callback first and dismisses second: continue runs
 * onAccept, cancel runs onCancel.
 */
package com.solrenia.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.solrenia.R

class MassageDialog(val type: MassageDialogType, val onAccept:() -> Unit, val onCancel:() -> Unit): DialogFragment() {
    // The system makes a shown dialog anew through this constructor after a configuration change.
    // Its callbacks went with the screen that made it, so onCreate closes it.
    constructor() : this(MassageDialogType.CLOSE, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.fragment_massage_dialog, container, false)
        val titleText = view.findViewById<TextView>(R.id.titleText)
        val buttonContinue = view.findViewById<TextView>(R.id.buttonContinue)
        val buttonCancel = view.findViewById<TextView>(R.id.buttonCancel)
        // Closing by a back press or an outside tap runs neither callback.
        buttonCancel.setOnClickListener {
            onCancel()
            dismiss()
        }

        buttonContinue.setOnClickListener {
            onAccept()
            dismiss()
        }

        // RESET shares CLOSE's confirm label. Only CLOSE recolors both buttons, so RESTART and
        // RESET keep the layout's colors.
        when(type) {
            MassageDialogType.RESTART -> {
                titleText.text = getString(R.string.restart_message_hint)
                buttonContinue.text = getString(R.string.restart_message_continue)
            }
            MassageDialogType.CLOSE -> {
                titleText.text = getString(R.string.close_message_hint)
                buttonContinue.text = getString(R.string.close_message_yes)
                buttonContinue.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleTextColor))
                buttonCancel.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleTextColor))
            }
            MassageDialogType.RESET -> {
                titleText.text = getString(R.string.reset_message_hint)
                buttonContinue.text = getString(R.string.close_message_yes)
            }
        }
        return view
    }
}
