// The program's start on this machine (README): Robolectric, Android's host here, creates
// ThisApplication and MainActivity; this stand-in for Flutter plays only the Dart side and the
// user's hands. It reads commands from the file named by -Dhost.input (standard input without it)
// and prints what comes back. Not a test: Surefire runs it only when named with -Dtest=FlutterHost.
package io.flutter.host

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.pm.PackageManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.foryou.R
import com.onesignal.OneSignal
import com.solrenia.MainActivity
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Native graphics mode makes Robolectric draw real pixels, which shot saves as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A common phone's screen, so that every dialog, popup and sheet fits as on a device.
@Config(qualifiers = "w411dp-h891dp")
class FlutterHost {
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The stack of open screens, each controller paired with the intent that started it. The last
     * is on top, and its intent is handed back to the screen below when it finishes.
     */
    private val screens = ArrayList<Pair<ActivityController<out Activity>, Intent>>()
    /**
     * Throws when screens is empty; run opens MainActivity first and finishing never removes the
     * last screen, so there is always one.
     */
    private val top: Activity get() = screens.last().first.get()
    /**
     * One controller per service class name: a second start of a running service only delivers
     * another start command, and a stop destroys it and drops the entry.
     */
    private val services = HashMap<String, ServiceController<out Service>>()
    /**
     * Tags whose log lines log prints; all other lines are dropped.
     */
    private val programTags = setOf("ANALYTICS_LOG", "FA", "MyTracker", "NotificationService", "SingleLiveEvent",
        "BaseARActivity", "CameraFragment", "TapesARActivity", "MassageARActivity", "PlayCore")
    /**
     * How many of ShadowLog's entries log has already gone through, so each call prints only newer
     * ones.
     */
    private var logged = 0

    /**
     * A single test method runs the whole session, so Robolectric sets up the application and main
     * looper once.
     */
    @Test
    fun run() {
        val path = System.getProperty("host.input")
        // An empty or missing property, or -, reads commands from standard input.
        val reader = if (path.isNullOrEmpty() || path == "-") System.`in`.bufferedReader() else File(path).bufferedReader()
        // No Play Store on this machine: ARCore's install and Play's review services cannot be bound, as on a device without it.
        shadowOf(app as android.app.Application).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        shadowOf(app as android.app.Application).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        // A device decodes the app's raw sound; here the media player is told it exists.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.back_music}"),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Frames follow the clock: each command runs the frames it needs (settle), and a looping
        // animation cannot keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // MainActivity is the first screen, which dart relies on to find the Flutter engine.
        open(Intent(app, MainActivity::class.java))
        settle()
        log()
        // Each command is echoed, run and settled, then its log lines are printed; an exception is
        // printed and the next line still runs.
        reader.forEachLine { line ->
            if (line.isBlank() || line.startsWith("#")) return@forEachLine
            println("> $line")
            try {
                command(line.trim())
                settle()
                log()
            } catch (e: Exception) {
                println("failed: $e")
            }
        }
    }

    private fun command(line: String) {
        // Only the first two runs of spaces split, so a trailing JSON argument keeps its spaces:
        // MyChannel get {"a": 1} gives the channel, the method and the whole object. A push keeps
        // three split points for its three arguments.
        val words = line.split(Regex("\\s+"), limit = if (line.startsWith("push ")) 4 else 3)
        // Any first word that is not a host command is taken as a channel name for a Dart call.
        when (words[0]) {
            "tap" -> if (words.size > 2) touch(words[1].toFloat(), words[2].toFloat()) else tap(words[1])
            // The key goes to the focused window: a dialog, or the screen under a non-focusable popup.
            "back" -> roots().last { it.params().flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }.let { root ->
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                // A down and then an up, as a hardware key sends them.
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> repeat((words[1].toDouble() * 10).toInt()) {
                // Each tenth of a second is one 100 ms frame, so wait 1.5 runs 15 frames; the
                // short sleep gives background threads real time to post to the looper.
                frame(100)
                Thread.sleep(5)
            }
            "screen" -> {
                // Prints the top screen's class and the texts of each of its windows, bottom to
                // top.
                println("screen ${top.javaClass.name}")
                roots().forEach { texts(it) }
            }
            // The screen's windows in their order and places, each dialog dimming what is under it.
            "shot" -> top.window.decorView.let { screen ->
                val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                // Sized to the screen's window, at least 1 by 1 since a bitmap cannot have a zero
                // side.
                val canvas = Canvas(bitmap)
                roots().forEach { root ->
                    val params = root.params()
                    // dimAmount runs from 0 to 1 and becomes the fill's alpha, so 0.6 gives 153.
                    // The fill is laid down before the dialog is drawn, so it darkens only what
                    // lies under it.
                    if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                    val at = placed(root)
                    canvas.save()
                    // Each window is drawn at its own place, then the canvas is restored for the
                    // next.
                    canvas.translate(at.left.toFloat(), at.top.toFloat())
                    root.draw(canvas)
                    canvas.restore()
                }
                File(words[1]).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("saved ${words[1]}")
            }
            "alarms" -> alarms().forEachIndexed { i, alarm ->
                println("$i at ${alarm.triggerAtTime} ${describe(shadowOf(alarm.operation).savedIntent)}")
            }
            "fire" -> alarms()[words[1].toInt()].operation!!.send()
            "notifications" -> notifications().forEachIndexed { i, n ->
                println("$i ${n.channelId} ${n.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}" +
                    " (icon ${app.resources.getResourceEntryName(n.smallIcon.resId)}" + (n.getLargeIcon()?.let { ", large icon ${it.loadDrawable(app)!!.intrinsicWidth}px" } ?: "") + ")")
                // The notification's custom layout is inflated into a throwaway FrameLayout so its
                // texts can be printed.
                n.contentView?.let { remote -> texts(remote.apply(app, FrameLayout(app))) }
            }
            "press" -> {
                val n = notifications()[words[1].toInt()]
                // press n sends the notification's content intent. press n name clicks that view
                // in its custom layout, or in the big layout when there is no regular one.
                if (words.size < 3) {
                    n.contentIntent?.send() ?: println("notification ${words[1]} has no content intent")
                } else {
                    val remote = n.contentView ?: n.bigContentView
                    val view = remote.apply(app, FrameLayout(app)).findViewById<View>(id(words[2]))
                    view?.performClick() ?: println("no view ${words[2]}")
                }
            }
            // A push as OneSignal's messaging service hands it on receipt (to the manifest's extension).
            "push" -> OneSignal.receiveRemoteNotification(app, words[1].toInt(), words[2], words.getOrNull(3))
            // What the Dart side stores with shared_preferences: FlutterSharedPreferences under "flutter.".
            "prefs" -> app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit().apply {
                // The value is read as JSON: true is stored as a Boolean, 5 as a Long (every
                // number becomes a long), and anything else as its string.
                when (val value = org.json.JSONTokener(words[2]).nextValue()) {
                    is Boolean -> putBoolean("flutter.${words[1]}", value)
                    is Number -> putLong("flutter.${words[1]}", value.toLong())
                    else -> putString("flutter.${words[1]}", value.toString())
                }
            }.apply()
            else -> dart(words[0], words.getOrNull(1) ?: "", words.getOrNull(2))
        }
    }

    /** A Dart call on a channel that MainActivity registered; prints the reply, or that none came. */
    private fun dart(channel: String, method: String, json: String?) {
        // The engine of the first screen, MainActivity; without one, nothing is sent and no engine
        // is printed.
        val engine = (screens.first().first.get() as FlutterActivity).flutterEngine ?: return println("no engine")
        // Arguments are turned by plain into Maps, Lists and plain values, the form a decoded Dart
        // call carries.
        val arguments = json?.let { plain(JSONObject(it)) }
        engine.dartExecutor.binaryMessenger.send(channel, MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) = println("reply $result")
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = println("error $errorCode $errorMessage")
            override fun notImplemented() = println("not implemented")
        })
    }

    /**
     * Recursive: {"a": [1, null]} becomes a map from a to a list of 1 and null.
     */
    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> ArrayList((0 until value.length()).map { plain(value.get(it)) })
        // JSONObject.NULL stands for JSON null inside org.json and becomes a real null.
        JSONObject.NULL -> null
        else -> value
    }

    /**
     * Runs the main looper frame by frame and does what Android would: starts the screens and
     * services the program asked for, answers a permission request as the user granting it, and
     * returns a finished screen's result to the one below it. Stops once two frames in a row leave
     * nothing to do, as a device has settled a frame or two after a touch.
     */
    private fun settle() {
        // quiet counts frames in a row where android found nothing to do, and two end the loop.
        // The limit is 100 frames, 1.6 s of clock, even when work keeps coming.
        var quiet = 0
        var frames = 0
        while (quiet < 2 && frames++ < 100) {
            frame(16)
            quiet = if (android()) 0 else quiet + 1
        }
    }

    /** Runs the clock and the main looper, then draws the windows as a frame would (scrolls move on in draw). */
    private fun frame(millis: Long) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
        // Each window draws into a throwaway Picture, at least 1 by 1, only to run its draw pass.
        roots().forEach { it.draw(android.graphics.Picture().beginRecording(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1))) }
    }

    /** One round of what Android does between frames; whether there was anything to do. */
    private fun android(): Boolean {
        // Handles one thing per round, in this order: a service start, a service stop, then any
        // activity starts. It returns true so settle runs another frame before the next.
        val application = shadowOf(app as android.app.Application)
        application.nextStartedService?.let { intent ->
            println("started service ${describe(intent)}")
            // An implicit start or bind (another app's service) finds nothing on this machine.
            val component = intent.component ?: return true
            // The service class must be on this classpath; its controller is created once and
            // reused.
            val type = Class.forName(component.className).asSubclass(Service::class.java)
            // startCommand runs with flags 0 and start id 1 each time.
            services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }.withIntent(intent).startCommand(0, 1)
            return true
        }
        application.nextStoppedService?.let { intent ->
            println("stopped service ${describe(intent)}")
            services.remove(intent.component?.className)?.destroy()
            return true
        }
        // Read before the starts are drained, so a started intent can be matched to it by identity
        // to print its request code.
        val forResult = shadowOf(top).nextStartedActivityForResult
        // A back stack (TaskStackBuilder) comes as several starts at once: the parent opens first.
        val started = generateSequence { application.nextStartedActivity }.toList().reversed()
        // When nothing was started, a finishing screen is the only remaining work.
        if (started.isEmpty()) return finishing()
        for (intent in started) {
            // A permission request is answered as the user granting all of it, straight to the top
            // screen's callback, and it opens no screen.
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                val request = shadowOf(top).lastRequestedPermission
                application.grantPermissions(*request.requestedPermissions)
                println("granted ${request.requestedPermissions.joinToString()}")
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                continue
            }
            println("started ${describe(intent)}" + (forResult?.takeIf { it.intent === intent && it.requestCode > 0 }?.let { " for ${it.requestCode}" } ?: ""))
            // Screens of other packages are printed but not opened.
            if (intent.component?.packageName == app.packageName) open(intent)
        }
        return true
    }

    /** The program's own log lines (analytics, purchases, its screens and service) since the last command. */
    private fun log() {
        // Prints the entries after the first logged ones whose tag is one of the program's, with
        // any throwable.
        val logs = ShadowLog.getLogs()
        logs.drop(logged).filter { it.tag in programTags }.forEach { println("log ${it.tag}: ${it.msg}" + (it.throwable?.let { e -> " ($e)" } ?: "")) }
        logged = logs.size
    }

    /**
     * A finishing top screen that is not the only one is popped. Its result and data go to the new
     * top with the intent that started it, and then it is paused, stopped and destroyed.
     */
    private fun finishing(): Boolean {
        val (controller, intent) = screens.last()
        if (screens.size < 2 || !controller.get().isFinishing) return false
        val shadow = shadowOf(controller.get())
        println("result ${shadow.resultCode} ${describe(shadow.resultIntent)}")
        // Removed before receiveResult so that top is the screen below.
        screens.removeAt(screens.size - 1)
        shadowOf(top).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
        controller.pause().stop().destroy()
        return true
    }

    /**
     * Builds the screen from its intent's class and runs it through create, start and resume with
     * setup before pushing it.
     */
    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        screens.add(Robolectric.buildActivity(type, intent).setup() to intent)
        // For MainActivity, every message the host sends toward Dart is printed as to dart.
        if (type == MainActivity::class.java) {
            (top as FlutterActivity).flutterEngine!!.dartExecutor.binaryMessenger.setDartListener { channel, call ->
                println("to dart $channel $call")
            }
        }
    }

    private fun describe(intent: Intent?): String {
        if (intent == null) return "null"
        // Extras are sorted by key for stable output, and runs of spaces left by empty parts are
        // collapsed to one.
        val extras = intent.extras?.let { b -> b.keySet().sorted().joinToString { "$it=${b.get(it)}" } } ?: ""
        return "${intent.action ?: ""} ${intent.component?.className ?: ""} ${intent.dataString ?: ""} {$extras}".replace(Regex(" +"), " ")
    }

    /** An id of the app's, or of the framework's as `android:button1`. */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /**
     * A window's root view carries WindowManager.LayoutParams.
     */
    private fun View.params() = layoutParams as WindowManager.LayoutParams

    /** A window that takes every touch (a dialog), unlike a popup that lets them through. */
    private fun View.modal() = params().flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0

    /** The windows' root views, bottom to top. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        // WindowManagerGlobal is not public API, so its instance and its list of root views are
        // reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // After the owner and token filter, the sort is stable: the base application window ranks
        // 0, sub-window types 1000 to 1999 rank 1, and everything else ranks last. With no window
        // found, the screen's decor view stands in.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // The screen's windows: its own and its dialogs carry its token, its popups its window's
        // (a dialog made from its decor's context is its own too). Android's order: the screen's
        // window, the popups attached to it, then its dialogs.
        return views.filter { it.isShown && (activityOf(it) === top || it.params().token.let { token -> token === top.window.attributes.token || token === top.window.decorView.windowToken }) }
            .sortedBy { view -> view.params().type.let { if (it == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else if (it in 1000..1999) 1 else 2 } }
            .ifEmpty { listOf(top.window.decorView) }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; a view made from the application
     * context gives null.
     */
    private fun activityOf(view: View): Activity? {
        var context = view.context
        while (context is android.content.ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /**
     * A tap as a finger gives it: on the shown, enabled view of that id that is on screen, in the
     * top window or one under it that lets touches through (a popup does, a dialog does not).
     */
    private fun tap(name: String) {
        // Top to bottom, the windows down to and including the first modal one: with a popup on a
        // screen under a dialog, only the dialog.
        val touchable = roots().reversed().let { windows ->
            val modal = windows.indexOfFirst { it.modal() }
            if (modal < 0) windows else windows.take(modal + 1)
        }
        val views = touchable.flatMap { withId(it, id(name)) }
        // Takes the first match that is shown, enabled and at least partly visible, and otherwise
        // says which of these checks failed first.
        val view = views.firstOrNull { it.isShown && it.isEnabled && it.getGlobalVisibleRect(Rect()) }
        when {
            view != null -> view.performClick()
            views.isEmpty() -> println("no view $name")
            views.none { it.isShown } -> println("$name is hidden")
            views.none { it.isEnabled } -> println("$name is disabled")
            else -> println("$name is off screen")
        }
    }

    /**
     * A finger's tap at a point of the screen (shot's pixels): down, then up, given to the top
     * window under it, or to a dialog above it, which takes every touch (outside it, to cancel).
     */
    private fun touch(x: Float, y: Float) {
        // The first window from the top that holds the point, or a modal window even when the
        // point is outside it.
        val root = roots().reversed().first { placed(it).contains(x.toInt(), y.toInt()) || it.modal() }
        val at = placed(root)
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share the down time and use coordinates inside the window: a point at
            // 500, 900 in a window placed at 100, 400 becomes 400, 500.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - at.left, y - at.top, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            // A 50 ms frame after each event lets posted click handling run.
            frame(50)
        }
    }

    /** Where a window is on screen: placed by its gravity and offsets, as the window manager does (the screen's own window fills it). */
    private fun placed(root: View): Rect {
        val screen = top.window.decorView
        val at = Rect(0, 0, root.width, root.height)
        // Gravity.apply places the window in the screen's rectangle with its x and y offsets: a
        // 200 by 100 window centered on a 1000 by 2000 screen lands at 400, 950.
        if (root !== screen) android.view.Gravity.apply(root.params().gravity, root.width, root.height, Rect(0, 0, screen.width, screen.height), root.params().x, root.params().y, at)
        return at
    }

    /**
     * Depth first, each view before its children, collecting every view with that id.
     */
    private fun withId(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { withId(group.getChildAt(it), id) } } ?: emptyList())

    /** The texts a user can see: shown, and on screen where the view is in a window. */
    private fun texts(view: View) {
        // A view that is hidden, or attached but wholly off screen, is skipped with all its
        // children; detached views, such as inflated notification layouts, are still printed.
        if (view.visibility != View.VISIBLE || (view.isAttachedToWindow && !view.getGlobalVisibleRect(Rect()))) return
        if (view is TextView && view.text.isNotBlank()) println("  ${app.resources.getResourceEntryName(view.id).takeIf { view.id != View.NO_ID } ?: view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
    }

    /**
     * Alarms the app scheduled with AlarmManager, indexed as fire uses them.
     */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /**
     * Notifications now posted, indexed as press uses them.
     */
    private fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
}
