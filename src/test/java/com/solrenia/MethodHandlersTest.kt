/*
 * Tests the handlers that MainActivity hangs on its Flutter channels, one at a time, each on a
 * channel of a new FlutterEngine, without starting the activity. A call is sent through the
 * engine's messenger and its reply is read at once, so these handlers are expected to answer
 * synchronously. The checks cover the stored install id, purchase logging and the reminders
 * switch.
 */
package com.solrenia

import androidx.test.core.app.ApplicationProvider
import app.massage.PrefsStore
import com.google.firebase.installations.FirebaseInstallations
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MethodHandlersTest {

    /** Registers the handler on an engine's channel as MainActivity does and sends one Dart call. */
    private fun call(channel: String, handler: MethodChannel.MethodCallHandler, method: String, args: Any? = null): Any? {
        // A new engine per call means no handler from an earlier call is left on the channel.
        val messenger = FlutterEngine(ApplicationProvider.getApplicationContext()).dartExecutor.binaryMessenger
        MethodChannel(messenger, channel).setMethodCallHandler(handler)
        var reply: Any? = "no reply"
        messenger.send(channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = "error $errorMessage" }
            override fun notImplemented() { reply = "notImplemented" }
        })
        // Read without idling the looper, so an answer posted for later would show as "no reply".
        return reply
    }

    @Test
    fun installIdAnswersTheIdStoredAtStart() {
        val reply = call("app.forYou/firebase", FirebaseMethodHandler.instance, "method_get_firebase_install_id") as Map<*, *>
        val id = reply["get_firebase_install_id"] as String
        // The id is checked by shape first, 22 characters starting with a letter from c to f. It
        // is then compared with the id that FirebaseInstallations itself reports.
        assertTrue(id.matches(Regex("[c-f][A-Za-z0-9_-]{21}")))
        assertEquals(FirebaseInstallations.getInstance().id.result, id)
    }

    @Test
    fun purchaseReachesMyTrackerAndBadJsonIsSkipped() {
        val purchase = mapOf(
            "INAPP_SKU_DETAILS" to """{"productId":"pro_year"}""",
            "INAPP_PURCHASE_DATA" to """{"orderId":"GPA.1"}""",
            "INAPP_DATA_SIGNATURE" to "sig"
        )
        call("app.forYou/my_tracker", TrackerMethodHandler.instance, "method_my_tracker_purchase", purchase)
        // The purchase is expected to be logged once, with the product and order ids read from the
        // two JSON strings.
        assertTrue(ShadowLog.getLogsForTag("MyTracker").single().msg.contains("product=pro_year, order=GPA.1"))

        call("app.forYou/my_tracker", TrackerMethodHandler.instance, "method_my_tracker_purchase",
            purchase + ("INAPP_PURCHASE_DATA" to "not json"))
        assertEquals(1, ShadowLog.getLogsForTag("MyTracker").size)
    }

    @Test
    fun switchNotificationSetsTheRemindersSwitch() {
        call("app.forYou/settings", SettingsMethodHandler.instance, "switch_notification", mapOf("boolean" to false))
        assertFalse(PrefsStore.instance.isPrefNotificationsEnabled())
    }
}
