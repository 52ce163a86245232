/*
 * Pages through a tutorial, taking the AR or non-AR page list from TutorialHelper, in a dialog
 * that only its close icon or the next button on the last page can close. A ViewPager builds one
 * TutorialPageView per HelpModel on demand, and currentPosition follows the shown page. Button
 * taps set the pager's item, and every page change, tapped or swiped, reaches onPageSelected,
 * which stores the position and updates both buttons through checkItemHelp.
 */
package com.solrenia.ui.dialog

import android.app.DialogFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.solrenia.R
import com.solrenia.models.help.HelpModel
import com.solrenia.ui.view.TutorialPageView
import com.solrenia.utils.TutorialHelper

class TutorialMassageDialog(private val isAR: Boolean) : DialogFragment() {
    // The system makes a shown dialog anew through this constructor after a configuration change.
    // Which tutorial it showed is not kept, so onCreate closes it.
    constructor() : this(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    lateinit var nextButton: TextView
    lateinit var previousButton: TextView
    lateinit var tutorialData: List<HelpModel>

    /**
     * checkItemHelp first runs on the first page change, so on page 0 the buttons keep the
     * layout's initial state.
     */
    var currentPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        tutorialData = if(isAR) TutorialHelper.massageTutorialWithAR else TutorialHelper.massageTutorialWithoutAR

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.isCancelable = false

        val view = inflater.inflate(R.layout.fragment_tutorial_massage, container, false)
        view.findViewById<ImageView>(R.id.dialogClose).setOnClickListener {
            dismiss()
        }
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun getCount(): Int {
                return tutorialData.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // context!! throws if the dialog has been detached when a page is built.
                val pageView = TutorialPageView(tutorialData[position], context!!)
                container.addView(pageView)
                return pageView
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                //  nothing
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //  nothing
            }

            override fun onPageSelected(position: Int) {
               currentPosition = position
                checkItemHelp()
            }
        })

        previousButton = view.findViewById(R.id.buttonPrevious)
        previousButton.setOnClickListener {
            // Setting the item fires onPageSelected, which stores the same position again and
            // refreshes the buttons.
            viewPager.currentItem = --currentPosition
        }
        nextButton = view.findViewById(R.id.buttonNext)
        nextButton.setOnClickListener {
            // With 3 pages, next on position 2 makes it 3, equal to the size, so the dialog closes
            // instead of paging.
            currentPosition++
            if(currentPosition == tutorialData.size) dismiss() else viewPager.currentItem = currentPosition
        }

        return view
    }

    /**
     * Positions 0 and 1 set the previous button; every position sets the next button's label.
     */
    fun checkItemHelp() {
        // Stepping back from 1 to 0 disables the previous button, and stepping forward from 0
        // passes through 1, which enables it again.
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
        // On the last page the label switches to the end text, matching the next button's
        // dismissal there.
        nextButton.text = getString(if (currentPosition == tutorialData.size - 1) R.string.help_end else R.string.button_help_next)
    }
}
