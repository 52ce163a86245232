/*
 * Feeds two remote pushes through OneSignal.receiveRemoteNotification and checks what the shadow
 * notification manager holds. The first push must be posted with the app's small icon and a large
 * icon. After the stored content-notifications flag is turned off, the second push must not be
 * posted at all.
 */
package com.solrenia.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.foryou.R
import app.massage.PrefsStore
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationExtenderBareBonesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun pushIsShownStyledOrSuppressedWhenContentNotificationsAreOff() {
        OneSignal.receiveRemoteNotification(app, 7, "Story", "A new story")
        val shown = manager.getNotification(7)
        assertEquals(R.drawable.ic_notification, shown.smallIcon.resId)
        assertNotNull(shown.getLargeIcon())

        // commit() writes synchronously, so the flag is stored before the next push is handled.
        PrefsStore.flutterPrefs.edit().putBoolean("flutter.content_notifications", false).commit()
        OneSignal.receiveRemoteNotification(app, 8, "Story", "Another story")
        // A size of 1 means push 8 was dropped while push 7 is still shown.
        assertEquals(1, manager.size())
    }
}
