/*
 * Checks MassageMiniControllerView on its own: which flipper page each step type shows, and which
 * listener events its buttons send. Every event is recorded as a string in events, so a single
 * list comparison checks both their order and the absence of any others.
 */
package com.solrenia.ui.view

import android.widget.ImageButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.foryou.R
import com.solrenia.models.StepType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MassageMiniControllerViewTest {

    private val view = MassageMiniControllerView(ApplicationProvider.getApplicationContext(), null)
    private val events = mutableListOf<String>()

    init {
        view.setMiniControllerListener(object : MassageMiniControllerView.MassageMiniControllerListener {
            override fun onNextClicked() { events += "next" }
            override fun onBackClicked() { events += "back" }
            override fun onPlayStateChanged(isPlaying: Boolean) { events += "play $isPlaying" }
        })
    }

    @Test
    fun eachStepTypeShowsItsPage() {
        // START and END share page 0, while PREPARE and NOTIF share page 2.
        val pages = mapOf(
            StepType.START_TYPE to 0, StepType.MASSAGE_TYPE to 1, StepType.PREPARE_TYPE to 2,
            StepType.NOTIF_TYPE to 2, StepType.END_TYPE to 0
        )
        pages.forEach { (type, page) ->
            view.setType(type)
            assertEquals(type.name, page, view.viewFlipper.displayedChild)
        }
        // END is the last type set, so its button text is the one checked.
        assertEquals(view.context.getString(R.string.end_massage), view.textButton.text)
    }

    @Test
    fun buttonsReportNextBackAndPlayUnlessDisabled() {
        // In order: textButton reports next, buttonBack reports back, buttonNextStep reports next,
        // and two buttonPlay clicks report play true then false.
        view.textButton.performClick()
        view.findViewById<ImageButton>(R.id.buttonBack)!!.performClick()
        view.findViewById<ImageButton>(R.id.buttonNextStep)!!.performClick()
        view.findViewById<ImageButton>(R.id.buttonPlay)!!.performClick()
        view.findViewById<ImageButton>(R.id.buttonPlay)!!.performClick()
        // Once disabled, the Next and back-step clicks add nothing, so the expected list ends with
        // the two play events.
        view.disabled = true
        view.findViewById<ImageButton>(R.id.buttonNext)!!.performClick()
        view.findViewById<ImageButton>(R.id.buttonBackStep)!!.performClick()
        assertEquals(listOf("next", "back", "next", "play true", "play false"), events)
    }
}
