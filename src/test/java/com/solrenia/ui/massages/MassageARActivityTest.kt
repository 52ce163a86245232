/*
 * Runs the massage AR screen under Robolectric on the modeling massage. open() tears down any
 * earlier screen and clears the MassageManager singleton, so every screen gets a new session.
 * next() and goTo() advance by clicking whichever button the current step's type shows. PrefsStore
 * carries the shared state: made and total counts, the saved step, the reminder and music. fresh()
 * resets that state before each test. Results are read from the activity's result intent, and time
 * only moves when idle() or the looper is advanced explicitly.
 */
package com.solrenia.ui.massages

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MassageDialogFragment
import app.foryou.R
import app.massage.DateTimePicker
import app.massage.MassageId
import app.massage.PrefsStore
import app.solrenia.content.ContentAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.switchmaterial.SwitchMaterial
import camera.CameraFragment
import com.solrenia.models.StepType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MassageARActivityTest {

    /** Modeling: START, neck, seven massage steps, post (index 9), NOTIF, END; 12 sessions. */
    private val id = MassageId.MODELING_MASSAGE_ID.massageId
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the current singleton; after open() replaces it, the tests see
     * the new session rather than a stale one.
     */
    private val session get() = MassageManager.getInstance()

    @Before
    fun fresh() {
        // No Play Store here: ARCore cannot reach its install service and reports AR unavailable.
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        // Frames run only when the clock moves (one per idle()), so the mini controller's endless
        // pulse does not keep the looper busy at one moment.
        ShadowChoreographer.setPaused(true)
        // Drops a session left by an earlier test, so the first open() builds from the preferences
        // set below.
        MassageManager.setInstance(null)
        // 0 made of 12 matches the modeling course's 12 sessions, so no test starts on its last
        // session unless it sets the counts itself.
        counts(0, 12)
        // With "non" stored, no step counts as saved, so open() shows no ContinueDialog unless a
        // test stores a real step id.
        PrefsStore.instance.setEndMassageStepId(id, "non")
        PrefsStore.instance.setMusicEnabled(false)
        PrefsStore.instance.setMassageNotificationsEnabled(id, false)
    }

    private fun counts(made: Int, total: Int) {
        PrefsStore.instance.setFlutterMassageMakeCount(id, made)
        PrefsStore.instance.setTotalMassageMakeCount(id, total)
    }

    private var screen: ActivityController<MassageARActivity>? = null

    /** One screen at a time, as on the device: the one before is closed first. */
    private fun open(): MassageARActivity {
        // On the first open the controller is null and the safe calls skip the teardown.
        screen?.pause()?.stop()?.destroy()
        // Without this, the new screen would pick up the previous screen's position.
        MassageManager.setInstance(null)
        val intent = MassageARActivity.Companion.createIntent(app, id)
        // setup() takes the activity through create, start, post-create, resume and making it
        // visible.
        screen = Robolectric.buildActivity(MassageARActivity::class.java, intent).setup()
        // Lets posted work such as the start popup run before the test looks at the screen.
        idle()
        return screen!!.get()
    }

    /** Stands for a session that started more than three minutes ago. */
    private fun startedLongAgo(activity: MassageARActivity) =
        MassageARActivity::class.java.getDeclaredField("startTime").apply { isAccessible = true }
            .setLong(activity, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(4))

    /**
     * With the choreographer paused, each 50 ms advance delivers at most one frame, so animations
     * move only when a test idles.
     */
    private fun idle() = ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

    /** Frames enough for the list sheet to finish sliding. */
    private fun settle() = repeat(40) { idle() }

    private fun click(activity: Activity, viewId: Int) {
        activity.findViewById<View>(viewId)!!.performClick()
        idle()
    }

    /** Next through the button the mini controller shows for the current step. */
    private fun next(activity: Activity) = click(activity, when (session.getCurrentStep().type) {
        // Any other type, such as neck, PREPARE, COMPLETE or NOTIF, falls through to buttonNext.
        StepType.START_TYPE, StepType.END_TYPE -> R.id.textButton
        StepType.MASSAGE_TYPE -> R.id.buttonNextStep
        else -> R.id.buttonNext
    })

    private fun goTo(activity: Activity, position: Int) {
        // The press count is the target minus the current position; from 1 to 11 that is ten
        // presses. If the session is already past the target, repeat runs zero times and the
        // assert below fails.
        repeat(position - session.currentPosition) { next(activity) }
        assertEquals(position, session.currentPosition)
    }

    /**
     * A step's content is shown in a popup window, so this reads the popup the latest step opened.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow.contentView

    /** Answers the open date picker with 5 March next year, then the time picker with hour:15; the year. */
    private fun pickNextYear(hour: Int): Int {
        // Using next year keeps the picked date in the future whatever day the test runs on.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, Calendar.MARCH, 5)
            // Confirming the date is what brings up the time picker, which is why idle() runs
            // before the latest dialog is read again.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        return year
    }

    private fun answer(activity: MassageARActivity, tag: String, button: Int) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // The fragment must already be showing; otherwise its dialog is null and the !! throws.
        dialog.dialog!!.findViewById<View>(button)!!.performClick()
        idle()
    }

    private fun behavior(activity: Activity) = BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottomSheet)!!)

    private fun result(activity: Activity) = shadowOf(activity).resultIntent.extras!!

    /** Close with nothing to ask: the screen answers OK with the session's count, total and whether it is done. */
    private fun closesWithResult(activity: Activity, count: Int, total: Int, done: Boolean) {
        click(activity, R.id.closeButton)
        // The screen must answer OK, not CANCELED, when nothing needed asking.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(count, result(activity).getInt("massageCount"))
        assertEquals(total, result(activity).getInt("massageTotalCount"))
        assertEquals(done, result(activity).getBoolean("massageIsDone"))
    }

    @Test
    fun guidedSessionPlaysTimedStepsAndWalksToTheEnd() {
        val activity = open()
        // The start step's popup is already showing as soon as the screen opens.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        next(activity)
        assertEquals(1, session.currentPosition)
        click(activity, R.id.buttonPlay)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.timerView)!!.visibility)
        // 10 s of preparation, then the neck step's two minutes, then the next step.
        repeat(135) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        assertEquals(2, session.currentPosition)
        click(activity, R.id.buttonBackStep)
        assertEquals(1, session.currentPosition)
        // Position 11 is END; the screen only finishes when next is pressed there.
        goTo(activity, 11)
        assertEquals(StepType.END_TYPE, session.getCurrentStep().type)
        assertFalse(activity.isFinishing)
        next(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun programListOpensAtTheCurrentStepAndClosesBack() {
        val activity = open()
        goTo(activity, 4)
        click(activity, R.id.burgerInfo)
        settle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior(activity).state)
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as ContentAdapter
        // assertSame: the list marks the very popupContent object of the current step, not an
        // equal copy.
        assertSame(session.getCurrentStep().popupContent, adapter.selectedItem)
        click(activity, R.id.closeDetails)
        settle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior(activity).state)
        click(activity, R.id.burgerInfo)
        settle()
        // Back with the sheet open hides the sheet instead of finishing the screen.
        activity.onBackPressed()
        settle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior(activity).state)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun resetIsOfferedOnlyAfterAMassageAndStartsTheCourseAgain() {
        // With 0 sessions made, the reset button stays hidden.
        assertEquals(View.GONE, open().findViewById<View>(R.id.resetButton)!!.visibility)
        // After 3 of 17 sessions, reset is offered. Continuing returns to position 0, sets the
        // made count to 0 and sets the total back to the course's 12, not 17.
        counts(3, 17)
        val activity = open()
        goTo(activity, 2)
        click(activity, R.id.resetButton)
        answer(activity, "ResetDialog", R.id.buttonContinue)
        assertEquals(0, session.currentPosition)
        assertEquals(0, PrefsStore.instance.getFlutterMassageMakeCount(id))
        assertEquals(12, PrefsStore.instance.getTotalMassageMakeCount(id))
        // At position 0 closing asks nothing, and the result reports 0 of 12, not done.
        closesWithResult(activity, 0, 12, false)
    }

    @Test
    fun savedStepIsOfferedAgainAndCancelForgetsIt() {
        val saved = MassageStepsDictionary.modelingForehead.stepId
        // A stored step id makes open() offer the ContinueDialog; Continue jumps straight to that
        // step.
        PrefsStore.instance.setEndMassageStepId(id, saved)
        answer(open(), "ContinueDialog", R.id.buttonContinue)
        assertEquals(saved, session.getCurrentStep().stepId)

        PrefsStore.instance.setEndMassageStepId(id, saved)
        // Cancel stays at position 0 and sets the saved id back to "non".
        answer(open(), "ContinueDialog", R.id.buttonCancel)
        assertEquals(0, session.currentPosition)
        assertEquals("non", PrefsStore.instance.getEndMassageStepId(id))
    }

    @Test
    fun noOnTheLastSessionAddsFiveSessionsOnce() {
        // 11 of 12 made, so this session is the last one.
        counts(11, 12)
        val activity = open()
        // Four minutes back makes the session count; sessions under three minutes are not counted.
        startedLongAgo(activity)
        goTo(activity, 10)
        // On the last session, COMPLETE sits before NOTIF at position 10, and reaching it has
        // already raised the made count to 12.
        assertEquals(StepType.COMPLETE_TYPE, session.getCurrentStep().type)
        assertEquals(12, PrefsStore.instance.getFlutterMassageMakeCount(id))
        popup().findViewById<View>(R.id.buttonDecline)!!.performClick()
        // A second decline, if the button is still there, must not add sessions again: the total
        // stays 12 + 5 = 17.
        popup().findViewById<View>(R.id.buttonDecline)?.performClick()
        assertEquals(17, PrefsStore.instance.getTotalMassageMakeCount(id))
        closesWithResult(activity, 12, 17, true)
    }

    @Test
    fun reminderIsSwitchedInThePopupAndPickedInTheList() {
        val activity = open()
        // With 0 of 12 made there is no COMPLETE step, so position 10 is NOTIF.
        goTo(activity, 10)
        assertEquals(StepType.NOTIF_TYPE, session.getCurrentStep().type)
        popup().findViewById<SwitchMaterial>(R.id.switchNotification)!!.performClick()
        assertTrue(PrefsStore.instance.isMassageNotificationsEnabled(id))

        click(activity, R.id.burgerInfo)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Robolectric runs no layout pass of its own; measuring and laying out the list at
        // 1080×1920 creates the holders that findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Row 0 is the notification row, which opens the program list.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The popup switch and this row switch drive the same preference, so turning the row off
        // undoes the popup.
        row.findViewById<SwitchMaterial>(R.id.switchNotification)!!.performClick()
        assertFalse(PrefsStore.instance.isMassageNotificationsEnabled(id))
        row.findViewById<View>(R.id.notificationSettings)!!.performClick()
        // Picking a date and time turns reminders back on and stores the picked moment.
        val year = pickNextYear(9)
        assertTrue(PrefsStore.instance.isMassageNotificationsEnabled(id))
        val set = Calendar.getInstance().apply { timeInMillis = PrefsStore.instance.getMassageNotifTime(id) }
        assertEquals(year, set.get(Calendar.YEAR))
        assertEquals(9, set.get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun reminderPickedInThePopupKeepsItsTimeWhenTheListRowRebinds() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Laying out before moving creates holders, so a later rebind keeps an earlier holder
        // aside.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        goTo(activity, 10)
        // Switched on first: the list row is bound again, its earlier holder kept aside.
        popup().findViewById<SwitchMaterial>(R.id.switchNotification)!!.performClick()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        popup().findViewById<View>(R.id.notificationSettings)!!.performClick()
        val year = pickNextYear(21)
        // The popup's listener asked the list to refresh its reminder row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val set = Calendar.getInstance().apply { timeInMillis = PrefsStore.instance.getMassageNotifTime(id) }
        assertEquals(year, set.get(Calendar.YEAR))
        assertEquals(21, set.get(Calendar.HOUR_OF_DAY))
        // The popup's date text must show the time just stored; an older time means the row
        // refresh wrote stale text back.
        val shown = popup().findViewById<TextView>(R.id.date)!!.text.toString()
        assertTrue(shown, shown.contains(DateTimePicker.instance.formatTime(set)))
    }

    @Test
    fun musicShareAndNoArButtons() {
        val activity = open()
        click(activity, R.id.musicButton)
        // Music starts off (fresh() sets it), so one click turns it on and swaps the icon.
        assertTrue(PrefsStore.instance.isMusicEnabled)
        assertEquals(R.drawable.ic_music_on, shadowOf(activity.findViewById<ImageButton>(R.id.musicButton)!!.drawable).createdFromResId)
        click(activity, R.id.shareButton)
        // Share opens a chooser rather than a single target app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        // AR is reported unavailable in fresh(), so the no-AR button is visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noARButton)!!.visibility)
        click(activity, R.id.noARButton)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NoARDialog") is DialogFragment)
    }

    @Test
    fun closingDuringTheMassageAsksFirstAndNothingDoneIsCancelled() {
        val activity = open()
        goTo(activity, 3)
        // Mid-massage, close asks through the ContinueDialog instead of finishing.
        click(activity, R.id.closeButton)
        assertFalse(activity.isFinishing)
        answer(activity, "ContinueDialog", R.id.buttonContinue)
        assertTrue(activity.isFinishing)
        // The session ran under three minutes, so nothing was counted and the result is CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aScreenMadeAnewWithItsDialogsOpenHasOneCameraAndClosesTheDialogsItCannotAnswer() {
        val activity = open()
        goTo(activity, 3)
        // The no-AR dialog and the ContinueDialog are both left open before the state is saved.
        click(activity, R.id.noARButton)
        click(activity, R.id.closeButton)
        val state = Bundle()
        screen!!.saveInstanceState(state).pause().stop().destroy()
        // setup(state) restores the fragments saved in the bundle into the new screen.
        screen = Robolectric.buildActivity(MassageARActivity::class.java, activity.intent).setup(state)
        idle()
        val fragments = screen!!.get().supportFragmentManager.fragments
        // The restored camera fragment must not be joined by a second one created on start.
        assertEquals(1, fragments.filterIsInstance<CameraFragment>().size)
        // The no-AR dialog is dismissed rather than restored.
        assertEquals(null, screen!!.get().supportFragmentManager.findFragmentByTag("NoARDialog"))
        // A callback cannot be kept in the saved bundle, so every restored dialog must have
        // onAccept set again by the new screen.
        assertTrue(fragments.filterIsInstance<MassageDialogFragment>().all { it.onAccept != null })
    }

    @Test
    fun aSessionCountsOnlyAfterThreeMinutes() {
        counts(4, 12)
        val quick = open()
        // Position 9 is the post step; with a fresh start time, reaching it leaves the count at 4.
        goTo(quick, 9)
        assertEquals(4, PrefsStore.instance.getFlutterMassageMakeCount(id))
        val long = open()
        startedLongAgo(long)
        goTo(long, 9)
        // With the start four minutes back, the same step raises the count to 5.
        assertEquals(5, PrefsStore.instance.getFlutterMassageMakeCount(id))
        click(long, R.id.closeButton)
        answer(long, "ContinueDialog", R.id.buttonContinue)
        assertEquals(5, result(long).getInt("massageCount"))
        assertTrue(result(long).getBoolean("massageIsDone"))
        // Because the session counted, closing after Continue must not report CANCELED.
        assertNotEquals(Activity.RESULT_CANCELED, shadowOf(long).resultCode)
    }
}
