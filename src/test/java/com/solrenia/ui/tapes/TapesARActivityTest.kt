/*
 * Exercises the tape screen for tape 101 under Robolectric: its numbered step popups, the hint and
 * music toggles, the no-AR dialog, the close confirmation and the result returned after the last
 * step. Each test opens a fresh activity after resetting the shared TapeSession. It moves through
 * steps with goTo, which clicks the start page's button and then Next. Every click is followed by
 * idling the main looper so posted UI changes land before the assertions.
 */
package com.solrenia.ui.tapes

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.foryou.R
import app.massage.PrefsStore
import app.tape.TapeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TapesARActivityTest {

    @Before
    fun fresh() {
        // No Play Store here: ARCore cannot reach its install service and reports AR unavailable.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        // Clears the process-wide TapeSession so no step or count from an earlier test carries
        // into this one.
        TapeSession.setInstance(null)
    }

    private fun open(): TapesARActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TapesARActivity::class.java)
            .putExtra("extra_tape_id", 101)
        return Robolectric.buildActivity(TapesARActivity::class.java, intent).setup().get()
    }

    /**
     * The step text lives in the most recent popup window the application shows, not in the
     * activity's view tree.
     */
    private fun popup(): View =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    private fun popupText(): String = popup().findViewById<TextView>(R.id.descriptionView)!!.text.toString()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The resource id the button's current drawable was created from, used to tell icons apart.
     */
    private fun iconOf(button: ImageButton) = shadowOf(button.drawable).createdFromResId

    /** From the start step to the step at index; the start page's button is the first Next. */
    private fun goTo(activity: Activity, index: Int) {
        click(activity, R.id.textButton)
        // For example goTo(activity, 3) clicks the start button once and Next twice.
        repeat(index - 1) { click(activity, R.id.buttonNext) }
    }

    @Test
    fun stepsShowTheirNumberedPopupsForwardAndBack() {
        val activity = open()
        // The start step's popup has no number, and the hint button stays hidden until a numbered
        // step.
        assertEquals(activity.getString(R.string.tape_first_name), popupText())
        val hint = activity.findViewById<ImageButton>(R.id.hintInfoButton)!!
        assertEquals(View.GONE, hint.visibility)
        goTo(activity, 3)
        // Step index 3 is the second numbered step: numbering starts at index 2 with 1/10, so
        // index 11 is 10/10.
        assertEquals("2/10. " + activity.getString(R.string.tape_cheekbone_left), popupText())
        assertNotNull(popup().findViewById<ImageView>(R.id.contentImage)!!.drawable)
        assertEquals(View.VISIBLE, hint.visibility)
        click(activity, R.id.buttonBack)
        assertEquals("1/10. " + activity.getString(R.string.tape_forehead), popupText())
    }

    @Test
    fun hintButtonHidesAndShowsTheStepText() {
        val activity = open()
        goTo(activity, 2)
        val hint = activity.findViewById<ImageButton>(R.id.hintInfoButton)!!
        val container = popup().findViewById<View>(R.id.container)!!
        click(activity, R.id.hintInfoButton)
        // The first click hides the text container and shows the off icon; the second click
        // restores both.
        assertEquals(View.GONE, container.visibility)
        assertEquals(R.drawable.ic_massage_info_hover_off, iconOf(hint))
        click(activity, R.id.hintInfoButton)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(R.drawable.ic_massage_info_hover_on, iconOf(hint))
    }

    @Test
    fun musicButtonTogglesAndStoresTheChoice() {
        // Stored as off before opening, so the screen starts with the off icon; one click turns it
        // on in the prefs as well.
        PrefsStore.instance.setMusicEnabled(false)
        val activity = open()
        val music = activity.findViewById<ImageButton>(R.id.musicButton)!!
        assertEquals(R.drawable.ic_music_off, iconOf(music))
        click(activity, R.id.musicButton)
        assertTrue(PrefsStore.instance.isMusicEnabled)
        assertEquals(R.drawable.ic_music_on, iconOf(music))
    }

    @Test
    fun noArButtonOpensTheInfoDialog() {
        val activity = open()
        val noAr = activity.findViewById<ImageButton>(R.id.noARButton)!!
        // With ARCore's install service unbindable, the no-AR button is expected to show.
        assertEquals(View.VISIBLE, noAr.visibility)
        click(activity, R.id.noARButton)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NoARDialog") is DialogFragment)
    }

    @Test
    fun closingDuringTheTapeAsksFirst() {
        val activity = open()
        goTo(activity, 3)
        click(activity, R.id.closeButton)
        // Closing mid-tape opens ContinueDialog instead of finishing; only its continue button
        // ends the screen, with RESULT_CANCELED.
        assertFalse(activity.isFinishing)
        val dialog = activity.supportFragmentManager.findFragmentByTag("ContinueDialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.buttonContinue)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun finishingTheLastStepReturnsTheCounts() {
        // Ten steps in all for tape 101 and two already made: after the last step the made count
        // becomes 2 + 1 = 3, both returned and stored, while the total stays 10.
        PrefsStore.instance.setTotalTapeMakeCount(101, 10)
        PrefsStore.instance.setFlutterTapeMakeCount(101, 2)
        val activity = open()
        // At the last step the screen stays open until textButton is clicked.
        goTo(activity, 11)
        assertFalse(activity.isFinishing)
        click(activity, R.id.textButton)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val extras = shadowOf(activity).resultIntent.extras!!
        assertEquals(3, extras.getInt("massageCount"))
        assertEquals(10, extras.getInt("massageTotalCount"))
        assertTrue(extras.getBoolean("massageIsDone"))
        assertEquals(3, PrefsStore.instance.getFlutterTapeMakeCount(101))
    }
}
