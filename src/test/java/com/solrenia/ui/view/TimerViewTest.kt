/*
 * Drives TimerView on the Robolectric main looper clock: a run with its preparation phase, a
 * cancel and restart that keeps the time left, and saved state carried into a new view. Each test
 * advances the clock in fixed steps. It then reads the hint text, the progress step count or how
 * often the listener's onTimerStopped ran.
 */
package com.solrenia.ui.view

import android.os.Parcelable
import android.provider.Settings
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.foryou.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TimerViewTest {

    /**
     * TimerView is built under a Material Components theme rather than the bare application
     * context.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    init {
        // Animations off, as on a device with animations disabled: the progress bars' spring
        // animation would otherwise run Robolectric's clock ahead.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @Test
    fun preparationThenNeckStepTimeThenListener() {
        val timer = TimerView(context)
        val hint = timer.findViewById<TextView>(R.id.actionHint)!!
        val steps = timer.findViewById<LinearLayout>(R.id.progressSteps)!!
        var stopped = 0
        timer.startTimer(3000L, true, object : TimerView.UpdateTimerListener {
            override fun onTimerStopped() { stopped++ }
        })

        assertEquals(context.getString(R.string.timer_preparation_label), hint.text)
        assertEquals(1, steps.childCount)
        // Past 10 s the preparation phase gives way to the neck step with three progress steps.
        // The 3 s step itself ends 3.1 s later, calling the listener once and showing 00.
        ShadowLooper.idleMainLooper(10_100L, TimeUnit.MILLISECONDS)
        assertEquals(context.getString(R.string.timer_neck_massage_label), hint.text)
        assertEquals(3, steps.childCount)
        assertEquals(0, stopped)

        ShadowLooper.idleMainLooper(3_100L, TimeUnit.MILLISECONDS)
        assertEquals(1, stopped)
        assertEquals("00", timer.findViewById<TextView>(R.id.timeCount)!!.text.toString())
    }

    @Test
    fun cancelKeepsTheTimeLeftAndStartResumesIt() {
        val timer = TimerView(context)
        timer.setWithPreparation(false)
        var stopped = 0
        val listener = object : TimerView.UpdateTimerListener {
            override fun onTimerStopped() { stopped++ }
        }
        timer.startTimer(5000L, false, listener)
        ShadowLooper.idleMainLooper(2_000L, TimeUnit.MILLISECONDS)
        // Cancelled 2 s into 5 s, so 3 s are kept and 10 s of clock bring no call.
        timer.cancel()
        ShadowLooper.idleMainLooper(10_000L, TimeUnit.MILLISECONDS)
        assertEquals(0, stopped)

        // The same 5000 resumes from the 3 s left: there is no call at 2.5 s, and the call comes
        // by 3.5 s.
        timer.startTimer(5000L, false, listener)
        ShadowLooper.idleMainLooper(2_500L, TimeUnit.MILLISECONDS)
        assertEquals(0, stopped)
        ShadowLooper.idleMainLooper(1_000L, TimeUnit.MILLISECONDS)
        assertEquals(1, stopped)
    }

    @Test
    fun aRunningTimersStateRestoresIntoANewViewAndItsNextStartResumesIt() {
        val saved = SparseArray<Parcelable>()
        var stopped = 0
        val listener = object : TimerView.UpdateTimerListener {
            override fun onTimerStopped() { stopped++ }
        }
        // Saved while running under id 7, which the new view must share for restoreHierarchyState
        // to find its state.
        TimerView(context).apply { id = 7; setWithPreparation(false); startTimer(5000L, false, listener); saveHierarchyState(saved); cancel() }
        val recreated = TimerView(context).apply { id = 7 }
        recreated.restoreHierarchyState(saved)
        recreated.startTimer(5000L, false, listener)
        ShadowLooper.idleMainLooper(5_100L, TimeUnit.MILLISECONDS)
        assertEquals(1, stopped)
    }
}
