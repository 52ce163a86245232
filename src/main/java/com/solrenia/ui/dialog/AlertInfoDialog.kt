/*
 * Shows a one-button notice whose title, description and button label are string resource ids,
 * with the OK string as the default label. Tapping the button calls the optional listener's onOk
 * and then dismisses; the listener is assigned from outside after construction.
 */
package com.solrenia.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.solrenia.R

class AlertInfoDialog(private val titleRes: Int, private val descriptionRes: Int, private val buttonRes: Int = R.string.alert_dialog_ok) : DialogFragment() {

    var listener: DialogListener? = null

    // The system makes a shown dialog anew through this constructor after a configuration change.
    // Its texts and listener went with the screen that made it, so onCreate closes it.
    constructor() : this(R.string.alert_dialog_ok, R.string.alert_dialog_ok)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clearing the window background leaves only the inflated layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.view_alert_dialog, container, false)
        view.findViewById<TextView>(R.id.titleText).text = context?.getString(titleRes)
        view.findViewById<TextView>(R.id.descriptionText).text = context?.getString(descriptionRes)
        val buttonOk = view.findViewById<TextView>(R.id.buttonOk)
        buttonOk.text = context?.getString(buttonRes)

        // With no listener the button only closes the dialog; back presses or outside taps close
        // it without calling onOk.
        buttonOk.setOnClickListener {
            listener?.onOk()
            dismiss()
        }

        return view
    }

    interface DialogListener {
        fun onOk()
    }
}
