/*
 * Tests MainActivity as the Android end of the Flutter channels. Each test sends a method call
 * through the engine's binary messenger, as Dart would. It then checks the reply, the stored
 * prefs, or the activity, service or broadcast that results. Both prefs stores are cleared and a
 * fresh activity is set up before every test. Calls that start a screen for a result keep their
 * reply open until receiveResult hands back that screen's outcome. Calls going the other way are
 * read from the messenger's record of messages sent to Dart.
 */
package com.solrenia

import analytics.Analytics
import analytics.Event
import analytics.Tracker
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.dialog.TutorialDialogFragment
import app.massage.HelpSlides
import app.massage.PrefsStore
import com.solrenia.breath.NotificationService
import com.solrenia.ui.massages.MassageARActivity
import com.solrenia.ui.onboarding.OnboardingARActivity
import com.solrenia.ui.tapes.TapesARActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import notifications.NotifType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // commit() writes synchronously, so both stores are empty before the activity reads them
        // during setup.
        PrefsStore.prefs.edit().clear().commit()
        PrefsStore.flutterPrefs.edit().clear().commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Read on each use, since one test replaces activity with a newer one whose engine must
     * receive the calls.
     */
    private val messenger get() = activity.flutterEngine!!.dartExecutor.binaryMessenger

    /** The reply Dart gets for one call; "no reply" until the handler answers. */
    private class Reply : MethodChannel.Result {
        /**
         * The initial text marks a call whose handler never answered, which differs from a success
         * with null.
         */
        var value: Any? = "no reply"
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = "error $errorMessage" }
        override fun notImplemented() { value = "notImplemented" }
    }

    /** A Dart call on a channel as MainActivity registered it. */
    private fun send(channel: String, method: String, args: Any? = null): Reply {
        val reply = Reply()
        messenger.send(channel, MethodCall(method, args), reply)
        // Idling the main looper delivers replies posted back to it before the caller reads the
        // value.
        ShadowLooper.idleMainLooper()
        return reply
    }

    private fun call(channel: String, method: String, args: Any? = null) = send(channel, method, args).value

    /**
     * Each entry reads as "channel method", so the order and target of outgoing calls can be
     * compared as plain strings.
     */
    private fun dartCalls() = messenger.sentToDart.map { "${it.channel} ${it.call.method}" }

    @Test
    fun deviceIsTabletAnswersTheResource() {
        // The test screen is expected to answer false.
        assertEquals(false, call("app.forYou/device_type", "device_is_tablet"))
    }

    @Test
    fun sharedHandlersAnswerThroughMainActivity() {
        // The settings handler is expected to store the switch value, turning the reminders
        // preference off.
        call("app.forYou/settings", "switch_notification", mapOf("boolean" to false))
        assertEquals(false, PrefsStore.instance.isPrefNotificationsEnabled())
        assertTrue((call("app.forYou/firebase", "method_get_firebase_install_id") as Map<*, *>).containsKey("get_firebase_install_id"))
        assertTrue((call("app.forYou/mac_address", "method_get_mac_address") as Map<*, *>).containsKey("get_mac_address"))
        // The tracker handler never replies; a channel without a handler would answer notImplemented.
        assertEquals("no reply", call("app.forYou/my_tracker", "method_my_tracker_purchase", emptyMap<String, String>()))
    }

    @Test
    fun openTutorialShowsTheDialogForTheStoredArSupport() {
        // The stored AR flag decides which slides the tutorial gets; with AR supported, the
        // default help slides are expected.
        PrefsStore.instance.setArSupport(true)
        call("app.forYou/market", "open_tutorial")
        // The dialog is added through the platform fragmentManager, not supportFragmentManager, so
        // it is looked up there by its tag.
        val dialog = activity.fragmentManager.findFragmentByTag("TutorialDialog") as TutorialDialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(HelpSlides.instance.defaultHelpSlides, dialog.tutorialData)
    }

    @Test
    fun aTutorialOpenWhenTheScreenIsMadeAnewCloses() {
        // The controller is kept so this very activity can be saved, stopped and destroyed, then
        // rebuilt from its saved state.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        call("app.forYou/market", "open_tutorial")
        val state = Bundle()
        screen.saveInstanceState(state).pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        // Idling lets the recreated screen finish its pending work. A tutorial restored from saved
        // state is expected to be gone rather than shown again.
        ShadowLooper.idleMainLooper()
        assertNull(again.fragmentManager.findFragmentByTag("TutorialDialog"))
    }

    @Test
    fun rateAppStoreOpensTheStorePage() {
        call("app.forYou/market", "rate_app_store")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store page is opened as a view intent for this app's package.
        assertEquals("https://play.google.com/store/apps/details?id=app.foryou", intent.dataString)
    }

    @Test
    fun contactUsMailsTheDiagnostics() {
        // The install id is set so the diagnostic text can be matched exactly.
        PrefsStore.instance.setFirebaseInstallId("fid1")
        call("app.forYou/market", "contact_us", mapOf("email" to "help@x.org", "language" to "en", "locale" to "en_US", "subject" to "Hi"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        // The mail link holds the given subject followed by the test device's name, its API level,
        // language, locale, app version, AR flag and install id, joined with commas.
        assertEquals("mailto:help@x.org?subject=Hi, robolectric, 35, language: en, locale: en_US, " +
            "Android app version: 661, AR support: false, Install id: fid1 ", intent.dataString)
    }

    @Test
    fun rateAppWithoutPlayStoreLaunchesNothing() {
        // Play Core asks the Play Store's review service; with none to bind, the request fails.
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        call("app.forYou/market", "rate_app")
        // The review request fails on a library thread, so the test polls the PlayCore log for up
        // to three seconds. Only then does it check that the request was logged and that nothing
        // was launched.
        val failed = { ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith("Failed to bind to the service.") } }
        val deadline = System.currentTimeMillis() + 3000
        while (!failed() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith("ReviewService : requestInAppReview (app.foryou)") })
        assertTrue(failed())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun shareAppOpensAChooserWithTheLink() {
        call("app.forYou/market", "share_app", mapOf("link" to "https://l.ink/a"))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is expected to end with a space and the link; whatever comes before it
        // is not checked.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" https://l.ink/a"))
    }

    @Test
    fun arSupportAnswersAMap() {
        // No Play Store here: ARCore cannot reach its install service and reports AR unavailable.
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        // The AR answer is a map keyed by is_ar_support rather than a bare boolean.
        assertEquals(hashMapOf("is_ar_support" to false), call("app.forYou/ar_support", "check_ar_support"))
    }

    @Test
    fun massageResultReachesDart() {
        PrefsStore.instance.setPrefNotificationsEnabled(false)
        // Reminders are turned off, so the later reply should report isNotificationOn as false.
        // The massage screen is started for a result, so Dart gets no reply yet.
        val reply = send("app.forYou/open_massage_channel", "open_massage", mapOf("massage_id" to 7, "course_steps_keys" to arrayListOf("a")))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MassageARActivity::class.java.name, started.intent.component!!.className)
        // Each screen has its own request code, which routes its result back to the waiting call:
        // 101 for massages, 102 for tapes and 103 for the demonstration.
        assertEquals(101, started.requestCode)
        assertEquals("no reply", reply.value)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("massageCount", 3).putExtra("massageTotalCount", 10).putExtra("massageIsDone", true))
        // The reply combines the three extras from the screen's result with the reminders setting
        // read from PrefsStore.
        assertEquals(hashMapOf("massageCount" to 3, "massageTotalCount" to 10, "isNotificationOn" to false, "massageIsDone" to true), reply.value)
    }

    @Test
    fun cancelledMassageAnswersAnEmptyMap() {
        val reply = send("app.forYou/open_massage_channel", "open_massage", mapOf("massage_id" to 7))
        // A cancelled screen with no data still answers, with an empty map, so the Dart call is
        // completed.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(hashMapOf<String, Any>(), reply.value)
    }

    @Test
    fun tapeResultReachesDart() {
        val reply = send("app.forYou/open_tape_channel", "open_tape", mapOf("tape_id" to 101))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TapesARActivity::class.java.name, started.intent.component!!.className)
        assertEquals(102, started.requestCode)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("massageCount", 1).putExtra("massageTotalCount", 5).putExtra("massageIsDone", false))
        // isNotificationOn comes out true because the prefs were cleared and nothing turned
        // reminders off.
        assertEquals(hashMapOf("massageCount" to 1, "massageTotalCount" to 5, "isNotificationOn" to true, "massageIsDone" to false), reply.value)
    }

    @Test
    fun demonstrationAnswersAnEmptyMapWhenDone() {
        val reply = send("app.forYou/open_demonstrate_ar_channel", "open_demonstration_ar", mapOf("zone_keys" to listOf("forehead")))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OnboardingARActivity::class.java.name, started.intent.component!!.className)
        assertEquals(103, started.requestCode)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        // The demonstration reports no counts, so even a successful result answers an empty map.
        assertEquals(hashMapOf<String, Any>(), reply.value)
    }

    @Test
    fun trainingNotificationCallsDriveTheService() {
        // The two titles reach the service as intent extras under their own keys. Later title and
        // play/pause calls reach it as broadcasts instead.
        call("app.forYou/training_notification", "start_notification_service", mapOf("title" to "Forehead", "trainingTitle" to "Morning"))
        val service = shadowOf(app).nextStartedService
        assertEquals(NotificationService::class.java.name, service.component!!.className)
        assertEquals("Forehead", service.getStringExtra("ex_title_extra"))
        assertEquals("Morning", service.getStringExtra("training_title_extra"))

        call("app.forYou/training_notification", "notification_update_ex_title", mapOf("title" to "Cheeks"))
        call("app.forYou/training_notification", "notification_handle_play_pause")
        // broadcastIntents keeps every broadcast in order, so the title update comes first and
        // play/pause second.
        val broadcasts = shadowOf(app).broadcastIntents
        assertEquals(listOf("app.foryou.action_send_title", "app.foryou.action_player_on_play_pause_click"), broadcasts.map { it.action })
        assertEquals("Cheeks", broadcasts[0].getStringExtra("extra_step_title"))

        call("app.forYou/training_notification", "stop_notification_service")
        assertEquals(NotificationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun notificationButtonsReachDart() {
        // Broadcasts from the notification's buttons are forwarded to Dart as calls on the
        // training channel.
        app.sendBroadcast(Intent("app.foryou.activity.action_on_stop_click"))
        // Play/pause counts only with the notification-state extra.
        app.sendBroadcast(Intent("app.foryou.activity.action_on_play_pause_click"))
        app.sendBroadcast(Intent("app.foryou.activity.action_on_play_pause_click").putExtra("extra_notif_action", "handle_notification_state"))
        // Receivers run on the main looper, so idling it delivers all three broadcasts before the
        // outgoing calls are read. The play/pause broadcast without the extra is expected to
        // produce no call.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("app.forYou/training_notification action_stop", "app.forYou/training_notification handle_play_pause"), dartCalls())
    }

    @Test
    fun startFromANotificationTracksItsOpening() {
        val events = ArrayList<String>()
        // The tracker is replaced after setUp's activity was created, so only the launch below is
        // counted. Only event names are recorded, and track() passes each event on to
        // Tracker.Dispatcher with this tracker.
        Analytics.INSTANCE.setTracker(object : Tracker {
            override fun trackScreen(screen: String, data: Map<String, String>) {}
            override fun trackEvent(event: String, data: Map<String, String>) { events.add(event) }
            override fun track(event: Event) = Tracker.Dispatcher.dispatch(this, event)
        })
        // The notification type travels as its enum ordinal, and opening from a course
        // notification is expected to log exactly one course event.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("foryou.app.extra_open_from_notif", true)
            .putExtra("foryou.app.extra_notif_type", NotifType.COURSE.ordinal)).setup()
        assertEquals(listOf("event_open_notif_course"), events)
    }
}
