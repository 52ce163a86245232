/*
 * Drives the AR onboarding screen under Robolectric with AR reported unavailable. It checks that
 * the screen scans, then shows one zone page per given key every 3 seconds, then completes and
 * returns RESULT_OK. The coroutines behind the screen tick on background threads and post to the
 * main looper. So each step advances the looper clock by hand, then polls with waitFor until the
 * posted state arrives.
 */
package com.solrenia.ui.onboarding

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.ViewPager
import app.foryou.R
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingARActivityTest {

    /**
     * Starts the screen the way a caller does, through its start method on a plain host activity
     * with request code 103. It then builds the real activity from the intent that call produced,
     * so the keys travel as start put them.
     */
    private fun open(vararg keys: String): OnboardingARActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // No Play Store here: ARCore cannot reach its install service and reports AR unavailable.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OnboardingARActivity.start(host, 103, keys.toList())
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(OnboardingARActivity::class.java, intent).setup().get()
    }

    /**
     * Which of the four groups is visible; single throws unless exactly one is, so every call also
     * checks that the states never overlap.
     */
    private fun OnboardingARActivity.shown(): Int =
        listOf(R.id.gScan, R.id.gProcessing, R.id.gComplete, R.id.gMassage)
            .single { findViewById<Group>(it)!!.visibility == View.VISIBLE }

    /** The coroutines run on background threads and post to the main looper: waits for them. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 500 rounds of 10 ms, about 5 seconds of real time, before the test fails.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("state not reached")
    }

    /** A coroutine's next 3 s tick is on the main looper's clock. */
    private val tickPending
        get() = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() > SystemClock.uptimeMillis()

    @Test
    fun scansThenPagesEachZoneEvery3sThenCompletesAndFinishReturnsOk() {
        val activity = open("forehead", "eyes")
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(2, pager.adapter!!.count)
        assertEquals(R.id.gScan, activity.shown())
        // Waits until the scan's 3 s delay is scheduled; 2 s of clock later the scan is still
        // showing.
        waitFor { tickPending }
        ShadowLooper.idleMainLooper(2, SECONDS)
        assertEquals(R.id.gScan, activity.shown())

        // The third second ends the scan, and processing starts on page 0, the first key's page.
        ShadowLooper.idleMainLooper(1, SECONDS)
        waitFor { activity.shown() == R.id.gProcessing && tickPending }
        assertEquals(0, pager.currentItem)
        // Each 3 s tick turns one page: after 3 s the second key's page shows, and after 3 more
        // the last key is done and the complete group shows.
        ShadowLooper.idleMainLooper(3, SECONDS)
        waitFor { pager.currentItem == 1 && tickPending }
        assertEquals(R.id.gProcessing, activity.shown())
        ShadowLooper.idleMainLooper(3, SECONDS)
        waitFor { activity.shown() == R.id.gComplete }

        // Next leads to the massage group, whose complete button finishes the screen with
        // RESULT_OK.
        activity.findViewById<TextView>(R.id.tvNext)!!.performClick()
        assertEquals(R.id.gMassage, activity.shown())
        activity.findViewById<TextView>(R.id.buttonComplete)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoZonesProcessingNeverCompletes() {
        // With no keys, 9 s after processing starts (three 3 s ticks) the screen still shows
        // processing.
        val activity = open()
        ShadowLooper.idleMainLooper(3, SECONDS)
        waitFor { activity.shown() == R.id.gProcessing }
        ShadowLooper.idleMainLooper(9, SECONDS)
        // The sleep gives the background threads real time to post anything those ticks would
        // bring, and the last idle runs it.
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.gProcessing, activity.shown())
    }
}
