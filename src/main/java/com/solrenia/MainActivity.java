/*
 * Hosts the Flutter UI and connects it to native Android features through named method channels on
 * the engine's binary messenger. configureFlutterEngine caches the engine and creates each
 * channel. Its handlers launch AR screens, show dialogs, open store and mail intents, run the
 * training notification service and answer device queries. The massage, tape and demonstration
 * channels share the single pendingResult slot, which onActivityResult answers and clears when the
 * launched screen returns. A receiver registered in onCreate and unregistered in onDestroy relays
 * the notification's buttons back to Dart over the training notification channel.
 */
package com.solrenia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.foryou.R;

import analytics.Analytics;
import analytics.AnalyticsEvents;

import app.zalletix.ar.BaseARActivity;
import app.dialog.TutorialDialogFragment;
import app.massage.PrefsStore;
import app.massage.ShareHelper;

import com.solrenia.breath.NotificationService;
import com.solrenia.ui.massages.MassageARActivity;
import com.solrenia.ui.onboarding.OnboardingARActivity;
import com.solrenia.ui.tapes.TapesARActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import notifications.NotifType;

public final class MainActivity extends FlutterActivity implements CoroutineScope {
    public static final Companion Companion = new Companion();
    /**
     * The Main dispatcher plus a SupervisorJob means coroutines in this scope run on the UI
     * thread, and one failing child does not cancel the others. onDestroy cancels the whole job.
     */
    public final CoroutineContext coroutineContext = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));
    public MethodChannel massageChannel;
    public MethodChannel tapeChannel;
    public MethodChannel demonstrateArChannel;
    public MethodChannel marketChannel;
    public MethodChannel deviceTypeChannel;
    public MethodChannel settingsChannel;
    public MethodChannel firebaseChannel;
    public MethodChannel macAddressChannel;
    /**
     * One reply slot shared by the massage, tape and demonstration channels. A newer call
     * overwrites an earlier one that is still unanswered, and onActivityResult replies through it
     * once.
     */
    public MethodChannel.Result pendingResult;
    /**
     * Built in onCreate with the two notification button actions that notificationReceiver
     * handles.
     */
    public IntentFilter mIntentFilter;
    public MethodChannel trackerChannel;
    public MethodChannel notificationsChannel;
    public MethodChannel arSupportChannel;
    /**
     * Set in configureFlutterEngine and cleared in cleanUpFlutterEngine. notificationReceiver
     * drops button events while it is null.
     */
    public MethodChannel trainingNotificationChannel;
    // Forwards the notification's play/pause and stop buttons to Flutter.
    public final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if (action == null) {
                return;
            }
            final MethodChannel channel;
            final String channelMethod;
            // Stop is forwarded as action_stop whenever the channel exists, with no extra to
            // check.
            if (action.equals("app.foryou.activity.action_on_stop_click")) {
                channel = MainActivity.this.trainingNotificationChannel;
                if (channel == null) {
                    return;
                }
                channelMethod = "action_stop";
            } else if (action.equals("app.foryou.activity.action_on_play_pause_click")) {
                // A missing extra becomes an empty string, so the check below rejects it instead
                // of throwing.
                String notifAction = intent.getStringExtra("extra_notif_action");
                if (notifAction == null) {
                    notifAction = "";
                }
                if (!notifAction.equals("handle_notification_state")) {
                    return;
                }
                channel = MainActivity.this.trainingNotificationChannel;
                if (channel == null) {
                    return;
                }
                channelMethod = "handle_play_pause";
            } else {
                return;
            }
            // Sent with no arguments and no callback, so Dart's reply is not awaited.
            channel.invokeMethod(channelMethod, null);
        }
    };

    /**
     * Opens a mail app with a mailto URI. The subject carries diagnostics after the caller's
     * subject: device model, SDK level, language, locale, the fixed app version string, the stored
     * AR support flag and the install id. For example, subject Help with language en on SDK 33
     * gives a subject beginning "Help, <model>, 33, language: en".
     */
    public final void sendContactEmail(final String email, final String language, final String locale, final String subject) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        final String model = Build.MODEL;
        final int sdkInt = Build.VERSION.SDK_INT;
        final PrefsStore prefs = PrefsStore.instance;
        intent.setData(Uri.parse("mailto:" + email + "?subject=" + subject + ", " + model + ", " + sdkInt + ", language: " + language + ", locale: " + locale + ", Android app version: " + "661" + ", AR support: " + prefs.isArSupported() + ", Install id: " + prefs.getFirebaseInstallId() + " "));
        this.startActivity(intent);
    }

    /**
     * Asks Play for review info asynchronously. Only on success is the in-app review flow
     * launched, and its outcome goes to ReviewResultListener. A failed request does nothing.
     */
    public final void requestReview() {
        final ReviewManager reviewManager = ReviewManagerFactory.create(this);
        final Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public final void onComplete(final Task<ReviewInfo> response) {
                if (response.isSuccessful()) {
                    // request and response are the same task here, so this result is the
                    // ReviewInfo just obtained.
                    final ReviewInfo reviewInfo = request.getResult();
                    final Task<Void> launchTask = reviewManager.launchReviewFlow(MainActivity.this.getActivity(), reviewInfo);
                    launchTask.addOnCompleteListener(ReviewResultListener.instance);
                }
            }
        });
    }

    /**
     * Shows the tutorial dialog through the framework fragment manager, passing it the AR support
     * flag.
     */
    public final void showTutorial(final boolean arSupported) {
        new TutorialDialogFragment(arSupported).show(this.getFragmentManager(), "TutorialDialog");
    }

    /**
     * The action differs from the two actions notificationReceiver listens for, so this broadcast
     * does not loop back into this activity.
     */
    public final void sendPlayPauseBroadcast() {
        final Intent intent = new Intent();
        intent.setAction("app.foryou.action_player_on_play_pause_click");
        this.sendBroadcast(intent);
    }

    /**
     * Broadcasts the current step title under extra_step_title. A null title is sent as a null
     * extra.
     */
    public final void sendStepTitle(final String title) {
        final Intent intent = new Intent();
        intent.setAction("app.foryou.action_send_title");
        intent.putExtra("extra_step_title", title);
        this.sendBroadcast(intent);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * Registers plugins and caches the engine, then creates every channel on one binary messenger
     * and sets its handler. Channels served by a handler class all use that class's static
     * instance.
     */
    @Override
    public void configureFlutterEngine(final FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        final DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        final BinaryMessenger binaryMessenger = dartExecutor.getBinaryMessenger();
        // Cached under the key flutter, which cleanUpFlutterEngine removes again.
        FlutterEngineCache.getInstance().put("flutter", flutterEngine);
        final MethodChannel trainingNotificationChannel = new MethodChannel(binaryMessenger, "app.forYou/training_notification");
        this.trainingNotificationChannel = trainingNotificationChannel;
        // Known methods reply success(null) after acting, an unknown name gets notImplemented, and
        // a null method gets no reply.
        trainingNotificationChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
                final String method = methodCall.method;
                if (method != null) {
                    switch (method) {
                        case "notification_handle_play_pause":
                            MainActivity.this.sendPlayPauseBroadcast();
                            break;
                        case "stop_notification_service":
                            MainActivity.this.stopNotificationService();
                            break;
                        case "notification_update_ex_title":
                            // A missing title argument reaches sendStepTitle as null.
                            MainActivity.this.sendStepTitle((String)methodCall.argument("title"));
                            break;
                        case "start_notification_service":
                            // title goes into the exercise title extra and trainingTitle into the
                            // training title extra of the service intent.
                            MainActivity.this.startNotificationService((String)methodCall.argument("title"), (String)methodCall.argument("trainingTitle"));
                            break;
                        default:
                            result.notImplemented();
                            return;
                    }
                    result.success(null);
                }
            }
        });
        (this.massageChannel = new MethodChannel(binaryMessenger, "app.forYou/open_massage_channel")).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result pendingResult) {
                final String method = methodCall.method;
                if ("open_massage".equals(method)) {
                    // Saved before launching so onActivityResult for request code 101 can answer
                    // it. If massage_id is absent, nothing is launched and the saved result waits
                    // for a later activity result.
                    MainActivity.this.pendingResult = pendingResult;
                    final Integer massageId = (Integer)methodCall.argument("massage_id");
                    ArrayList courseStepKeys = (ArrayList)methodCall.argument("course_steps_keys");
                    if (courseStepKeys == null) {
                        // A missing step list is passed on as an empty list.
                        courseStepKeys = new ArrayList<String>();
                    }
                    if (massageId != null) {
                        // Request code 101 routes this screen's result to the massage branch of
                        // onActivityResult.
                        MassageARActivity.Companion.startForResult(MainActivity.this, 101, massageId, courseStepKeys);
                    }
                }
            }
        });
        (this.tapeChannel = new MethodChannel(binaryMessenger, "app.forYou/open_tape_channel")).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result pendingResult) {
                // Stored before the method name is checked, so any call on this channel takes over
                // the shared slot.
                MainActivity.this.pendingResult = pendingResult;
                final String method = methodCall.method;
                if ("open_tape".equals(method)) {
                    final Integer tapeId = (Integer)methodCall.argument("tape_id");
                    if (tapeId != null) {
                        // Request code 102 shares the massage branch of onActivityResult, so the
                        // tape screen's reply uses the same map keys.
                        TapesARActivity.Companion.launch(MainActivity.this, 102, tapeId);
                    }
                }
            }
        });
        (this.demonstrateArChannel = new MethodChannel(binaryMessenger, "app.forYou/open_demonstrate_ar_channel")).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result pendingResult) {
                MainActivity.this.pendingResult = pendingResult;
                final String method = methodCall.method;
                if ("open_demonstration_ar".equals(method)) {
                    final List zoneKeys = (List)methodCall.argument("zone_keys");
                    if (zoneKeys != null) {
                        // Request code 103 always gets an empty map back, whatever the screen
                        // returns.
                        OnboardingARActivity.LAUNCHER.start(MainActivity.this, 103, zoneKeys);
                    }
                }
            }
        });
        (this.deviceTypeChannel = new MethodChannel(binaryMessenger, "app.forYou/device_type")).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
                final String method = methodCall.method;
                if ("device_is_tablet".equals(method)) {
                    // Replies with the bare boolean resource is_tablet, not a map like the other
                    // query channels.
                    result.success(MainActivity.this.getResources().getBoolean(R.bool.is_tablet));
                }
            }
        });
        (this.marketChannel = new MethodChannel(binaryMessenger, "app.forYou/market")).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
                final String method = methodCall.method;
                if (method != null) {
                    switch (method) {
                        case "open_tutorial": {
                            // The tutorial gets the stored AR support flag, not a fresh ArCore
                            // check.
                            MainActivity.this.showTutorial(PrefsStore.instance.isArSupported());
                            break;
                        }
                        case "rate_app_store": {
                            // Opens the Play listing in whatever app handles this web URL.
                            MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.foryou")));
                            break;
                        }
                        case "contact_us": {
                            // All four arguments must be present. If one is missing,
                            // requireNonNull throws before any intent is built.
                            final Object emailArgument = methodCall.argument("email");
                            Objects.requireNonNull(emailArgument);
                            final String email = (String)emailArgument;
                            final Object languageArgument = methodCall.argument("language");
                            Objects.requireNonNull(languageArgument);
                            final String language = (String)languageArgument;
                            final Object localeArgument = methodCall.argument("locale");
                            Objects.requireNonNull(localeArgument);
                            final String locale = (String)localeArgument;
                            final Object subjectArgument = methodCall.argument("subject");
                            Objects.requireNonNull(subjectArgument);
                            MainActivity.this.sendContactEmail(email, language, locale, (String)subjectArgument);
                            break;
                        }
                        case "rate_app": {
                            MainActivity.this.requestReview();
                            break;
                        }
                        case "share_app": {
                            final String link = (String)methodCall.argument("link");
                            // Without a link nothing is shared, but the call still replies
                            // success.
                            if (link != null) {
                                ShareHelper.instance.shareLink(MainActivity.this, link);
                            }
                            break;
                        }
                        default:
                            result.notImplemented();
                            return;
                    }
                    // Each handled case ends here. The reply does not wait for the dialog, intent
                    // or review flow to finish.
                    result.success(null);
                }
            }
        });
        (this.settingsChannel = new MethodChannel(binaryMessenger, "app.forYou/settings")).setMethodCallHandler(SettingsMethodHandler.instance);
        (this.firebaseChannel = new MethodChannel(binaryMessenger, "app.forYou/firebase")).setMethodCallHandler(FirebaseMethodHandler.instance);
        (this.macAddressChannel = new MethodChannel(binaryMessenger, "app.forYou/mac_address")).setMethodCallHandler(MacAddressMethodHandler.instance);
        (this.notificationsChannel = new MethodChannel(binaryMessenger, "app.forYou/notifications")).setMethodCallHandler(NotificationMethodHandler.instance);
        (this.arSupportChannel = new MethodChannel(binaryMessenger, "app.forYou/ar_support")).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
                final String method = methodCall.method;
                if ("check_ar_support".equals(method)) {
                    // Replies with a map whose key is_ar_support holds a live ArCore check for
                    // this activity.
                    result.success(MapsKt.hashMapOf(TuplesKt.to("is_ar_support", BaseARActivity.Companion.isArCoreSupported(MainActivity.this))));
                }
            }
        });
        (this.trackerChannel = new MethodChannel(binaryMessenger, "app.forYou/my_tracker")).setMethodCallHandler(TrackerMethodHandler.instance);
        // When opened from a notification, logs the open with the notification type read by
        // ordinal. A missing type extra defaults to 0, the first NotifType constant, and an
        // ordinal outside the enum throws.
        if (this.getIntent().getBooleanExtra("foryou.app.extra_open_from_notif", false)) {
            final NotifType notifType = NotifType.values()[this.getIntent().getIntExtra("foryou.app.extra_notif_type", 0)];
            Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createNotifOpenEvent(notifType));
        }
    }

    /**
     * Removes the cached engine and drops the channel references and the pending result. With
     * trainingNotificationChannel now null, notificationReceiver stops forwarding button presses.
     */
    @Override
    public void cleanUpFlutterEngine(final FlutterEngine flutterEngine) {
        FlutterEngineCache.getInstance().remove("flutter");
        this.massageChannel = null;
        this.tapeChannel = null;
        this.demonstrateArChannel = null;
        this.marketChannel = null;
        this.deviceTypeChannel = null;
        this.settingsChannel = null;
        this.firebaseChannel = null;
        this.macAddressChannel = null;
        this.pendingResult = null;
        this.trackerChannel = null;
        this.trainingNotificationChannel = null;
    }

    /**
     * Answers the shared pendingResult according to the returning screen; other request codes
     * leave it untouched. For example, a massage screen returning RESULT_OK with massageCount 3,
     * massageTotalCount 10 and massageIsDone true gives Dart {massageCount: 3, massageTotalCount:
     * 10, isNotificationOn: current pref, massageIsDone: true}. A cancelled screen gives an empty
     * map.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Passes the result to the Flutter embedding first, so plugins still receive it.
        super.onActivityResult(requestCode, resultCode, intent);
        // 101 is a massage result and 102 a tape result; both screens put the same extras.
        if (requestCode == 101 || requestCode == 102) {
            // With a null intent the three values reach Dart as null;
            // with missing extras they default to 0, 0 and false.
            if (resultCode == RESULT_OK) {
                final Integer massageCount = (intent != null) ? Integer.valueOf(intent.getIntExtra("massageCount", 0)) : null;
                final Integer massageTotalCount = (intent != null) ? Integer.valueOf(intent.getIntExtra("massageTotalCount", 0)) : null;
                final Boolean massageIsDone = (intent != null) ? Boolean.valueOf(intent.getBooleanExtra("massageIsDone", false)) : null;
                // isNotificationOn is read from preferences at reply time, not from the returned
                // intent.
                final HashMap hashMap = MapsKt.hashMapOf(TuplesKt.to("massageCount", massageCount), TuplesKt.to("massageTotalCount", massageTotalCount), TuplesKt.to("isNotificationOn", PrefsStore.instance.isPrefNotificationsEnabled()), TuplesKt.to("massageIsDone", massageIsDone));
                final MethodChannel.Result pendingResult = this.pendingResult;
                if (pendingResult != null) {
                    pendingResult.success(hashMap);
                }
            }
            else {
                final MethodChannel.Result pendingResult = this.pendingResult;
                if (pendingResult != null) {
                    pendingResult.success(new HashMap());
                }
            }
            // Cleared once a result is sent, so no later reply can reuse it.
            this.pendingResult = null;
        }
        else if (requestCode == 103) {
            // The demonstration screen's result is not inspected; Dart only learns that the screen
            // closed.
            final MethodChannel.Result pendingResult = this.pendingResult;
            if (pendingResult != null) {
                pendingResult.success(new HashMap());
            }
            this.pendingResult = null;
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("app.foryou.activity.action_on_play_pause_click");
        mIntentFilter.addAction("app.foryou.activity.action_on_stop_click");
        // Stays registered for the activity's lifetime. onDestroy unregisters it first.
        this.registerReceiver(notificationReceiver, mIntentFilter);
    }

    @Override
    public void onDestroy() {
        // Unregisters before anything else so no button broadcast reaches a closing activity, then
        // stops the notification service so it does not outlive the activity.
        this.unregisterReceiver(this.notificationReceiver);
        this.stopNotificationService();
        super.onDestroy();
        // Cancels the scope's SupervisorJob and every coroutine launched in this scope. A null
        // cause gives a default cancellation.
        JobKt.cancel(this.getCoroutineContext(), (CancellationException) null);
    }

    /**
     * ContextCompat starts it as a foreground service where the platform requires that, with both
     * titles as extras.
     */
    public final void startNotificationService(final String exTitle, final String trainingTitle) {
        final Intent intent = new Intent(this, NotificationService.class);
        intent.putExtra(NotificationService.EXTRA_EX_TITLE, exTitle);
        intent.putExtra(NotificationService.EXTRA_TRAINING_TITLE, trainingTitle);
        ContextCompat.startForegroundService(this, intent);
    }

    /**
     * Stops the service by its explicit component. This has no effect when the service is not
     * running.
     */
    public final void stopNotificationService() {
        this.stopService(new Intent(this, NotificationService.class));
    }

    public static final class Companion
    {
    }
}
