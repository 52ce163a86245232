/*
 * Shows a non-cancelable dialog that pages through the tutorial list picked by isAR in a ViewPager
 * with previous and next buttons. currentPosition is shared by the button handlers and the page
 * listener: the buttons move it and then the pager, and onPageSelected writes the settled page
 * back and restyles the buttons through checkItemHelp. The close icon and a next click past the
 * last page both go through finish, which records the help as shown and then dismisses. A dialog
 * rebuilt from saved state is dismissed in onCreate.
 */
package com.solrenia.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import androidx.viewpager.widget.PagerAdapter

import com.solrenia.R
import com.solrenia.models.help.HelpModel
import com.solrenia.ui.view.TutorialPageView
import com.solrenia.utils.PreferenceHelper
import com.solrenia.utils.TutorialHelper

class TutorialMassageDialogX(
    private val isAR: Boolean
) : DialogFragment() {

    /**
     * Must be assigned before the adapter and the next button read its size, which is why
     * onCreateView loads it first.
     */
    lateinit var tutorialData: List<HelpModel>
    /**
     * Starts at 0, the first page, and mirrors the pager's current item.
     */
    var currentPosition = 0
    lateinit var previousButton: TextView
    lateinit var nextButton: TextView

    // The system makes a shown dialog anew through this constructor after a configuration change.
    // Which tutorial it showed is not kept, so onCreate closes it.
    constructor() : this(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        tutorialData =
            if (isAR) TutorialHelper.getMassageTutorialWithAR()
            else TutorialHelper.getMassageTutorialWithoutAR()
        val myDialog = dialog
        // A transparent window background keeps the dialog frame from drawing around the inflated
        // layout.
        myDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        myDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches can't close the dialog, so finish is the only way out
        // and the preference is always set on exit.
        isCancelable = false

        val view = inflater.inflate(R.layout.fragment_tutorial_massage_x, container, false)
        view.findViewById<ImageView>(R.id.dialogClose).setOnClickListener {
            finish()
        }

        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = tutorialData.size

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // instantiateItem returns the page view itself, so an identity check is enough to
                // match a page to its key.
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val model = tutorialData[position]
                // Throws if the fragment is no longer attached when the pager builds a page.
                val view = TutorialPageView(model, context!!)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // The key is the page view, so it can be removed directly.
                container.removeView(`object` as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes reach only this path, so the position is copied here to keep the buttons'
                // next step relative to the page actually shown.
                currentPosition = position
                checkItemHelp()
            }
        })
        previousButton = view.findViewById(R.id.buttonPrevious)
        previousButton.setOnClickListener {
            currentPosition--
            pager.currentItem = currentPosition
        }
        nextButton = view.findViewById(R.id.buttonNext)
        nextButton.setOnClickListener {
            currentPosition++
            if (currentPosition == tutorialData.size) {
                finish()
                return@setOnClickListener
            }
            pager.currentItem = currentPosition
        }
        return view
    }

    /**
     * Position 0 disables previous and position 1 enables it. The last index relabels next as the
     * end label, and every other index gives it back its next label.
     */
    fun checkItemHelp() {
        when (currentPosition) {
            0 -> {
                previousButton.isEnabled = false
                previousButton.setTextColor(resources.getColor(R.color.buttonNoTextColor))
            }
            1 -> {
                previousButton.isEnabled = true
                previousButton.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            }
        }
        nextButton.text = getString(if (currentPosition == tutorialData.size - 1) R.string.help_end else R.string.button_help_next)
    }

    fun finish() {
        // Set before dismissing so the flag is stored even though the fragment goes away.
        PreferenceHelper.setShowedHelp(true)
        dismiss()
    }
}
