/*
 * Drives the notification service under Robolectric and reads back what it posts. start() builds
 * the service with an exercise title and a training title, then each check inflates the
 * RemoteViews of notification 1005 into a throwaway FrameLayout so it sees what the system would
 * draw. Incoming broadcasts go out on the application, and the main looper is idled so the
 * service's receiver has run before the view is read again. Button presses on the inflated view
 * are checked through the shadow application's record of sent broadcasts.
 */
package com.solrenia.breath

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.foryou.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * The service is created before the command is delivered, as on a device; startCommand(0, 1)
     * passes flags 0 and start id 1. The controller is returned so a test can destroy the same
     * instance later.
     */
    private fun start() = Robolectric.buildService(
        NotificationService::class.java,
        Intent(app, NotificationService::class.java)
            .putExtra("ex_title_extra", "Forehead")
            .putExtra("training_title_extra", "Morning massage")
    ).create().startCommand(0, 1)

    /** The shown notification's custom view, as the system draws it. */
    private fun shown(): View = manager.getNotification(1005).contentView.apply(app, FrameLayout(app))

    /**
     * Each call inflates the notification again, so it reflects the latest notify for id 1005; the
     * !! makes a missing view fail the test at once.
     */
    private fun text(id: Int) = shown().findViewById<TextView>(id)!!.text.toString()

    /**
     * createdFromResId gives the resource the drawable was loaded from, so icons are compared by
     * resource id rather than by bitmap.
     */
    private fun playPauseIcon() = shadowOf(shown().findViewById<ImageView>(R.id.playPauseButton)!!.drawable).createdFromResId

    private fun broadcast(action: String, title: String? = null) {
        app.sendBroadcast(Intent(action).putExtra("extra_step_title", title))
        // Without idling, the broadcast stays queued and the notification would still show its
        // previous state when read.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun startShowsBothTitles() {
        start()
        assertEquals("Forehead", text(R.id.exTitle))
        assertEquals("Morning massage", text(R.id.trainingTitle))
    }

    @Test
    fun sendTitleChangesTheStepTitle() {
        start()
        broadcast("app.foryou.action_send_title", "Cheeks")
        assertEquals("Cheeks", text(R.id.exTitle))
    }

    @Test
    fun playPauseFlipsTheIcon() {
        start()
        // The notification starts with the pause icon; the first toggle shows play and the second
        // brings pause back.
        broadcast("app.foryou.action_player_on_play_pause_click")
        assertEquals(R.drawable.ic_play, playPauseIcon())
        broadcast("app.foryou.action_player_on_play_pause_click")
        assertEquals(R.drawable.ic_pause, playPauseIcon())
    }

    @Test
    fun buttonsGoOutAsActivityBroadcasts() {
        start()
        // The click sends the pending intent the service bound to the button; idling lets that
        // broadcast land in the shadow's list before it is searched.
        shown().findViewById<View>(R.id.playPauseButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        // single fails the test if the press produced no such broadcast or more than one.
        val playPause = shadowOf(app).broadcastIntents.single { it.action == "app.foryou.activity.action_on_play_pause_click" }
        assertEquals("handle_notification_state", playPause.getStringExtra("extra_notif_action"))
        shown().findViewById<View>(R.id.stopButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNotEquals(null, shadowOf(app).broadcastIntents.singleOrNull { it.action == "app.foryou.activity.action_on_stop_click" })
    }

    @Test
    fun stoppingTheServiceRemovesTheNotification() {
        // destroy() runs the service's onDestroy, and the notification under 1005 must be gone
        // afterwards.
        start().destroy()
        assertNull(manager.getNotification(1005))
    }
}
