/*
 * Sends one notification-shown event through Analytics and checks the log lines that ShadowLog
 * captures under two tags.
 */
package analytics

import notifications.NotifType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsPipelineTest {

    @Test
    fun aTrackedEventIsLoggedAndReachesFirebase() {
        Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createNotifShowEvent(NotifType.WATER))
        assertTrue(ShadowLog.getLogsForTag("ANALYTICS_LOG").any { it.msg.startsWith("Event: event_show_notif_water") })
        // The trailing comma rules out a longer event name that merely starts with
        // event_show_notif_water.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("name=event_show_notif_water,") })
    }
}
