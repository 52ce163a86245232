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
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlutterHost {
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    private val screens = ArrayList<Pair<ActivityController<out Activity>, Intent>>()
    private val top: Activity get() = screens.last().first.get()
    private val services = HashMap<String, ServiceController<out Service>>()

    @Test
    fun run() {
        val path = System.getProperty("host.input")
        val reader = if (path.isNullOrEmpty() || path == "-") System.`in`.bufferedReader() else File(path).bufferedReader()
        // No Play Store on this machine: ARCore's install service cannot be bound, as on a device without it.
        shadowOf(app as android.app.Application).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        // Frames follow the clock that `wait` moves: a looping animation cannot keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        open(Intent(app, MainActivity::class.java))
        reader.forEachLine { line ->
            if (line.isBlank() || line.startsWith("#")) return@forEachLine
            println("> $line")
            try {
                command(line.trim())
                settle()
            } catch (e: Exception) {
                println("failed: $e")
            }
        }
    }

    private fun command(line: String) {
        val words = line.split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap" -> view(words[1])?.performClick() ?: println("no view ${words[1]}")
            "back" -> roots().last().let { root ->
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> repeat((words[1].toDouble() * 10).toInt()) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
            "screen" -> {
                println("screen ${top.javaClass.name}")
                roots().forEach { texts(it) }
            }
            "shot" -> roots().last().let { root ->
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(words[1]).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("saved ${words[1]}")
            }
            "alarms" -> alarms().forEachIndexed { i, alarm ->
                println("$i at ${alarm.triggerAtTime} ${describe(shadowOf(alarm.operation).savedIntent)}")
            }
            "fire" -> alarms()[words[1].toInt()].operation!!.send()
            "notifications" -> notifications().forEachIndexed { i, n ->
                println("$i ${n.channelId} ${n.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}")
                n.contentView?.let { remote -> texts(remote.apply(app, FrameLayout(app))) }
            }
            "press" -> {
                val n = notifications()[words[1].toInt()]
                if (words.size < 3) {
                    n.contentIntent.send()
                } else {
                    val remote = n.contentView ?: n.bigContentView
                    val view = remote.apply(app, FrameLayout(app)).findViewById<View>(id(words[2]))
                    view?.performClick() ?: println("no view ${words[2]}")
                }
            }
            else -> dart(words[0], words.getOrNull(1) ?: "", words.getOrNull(2))
        }
    }

    /** A Dart call on a channel that MainActivity registered; prints the reply, or that none came. */
    private fun dart(channel: String, method: String, json: String?) {
        val engine = (screens.first().first.get() as FlutterActivity).flutterEngine ?: return println("no engine")
        val arguments = json?.let { plain(JSONObject(it)) }
        engine.dartExecutor.binaryMessenger.send(channel, MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) = println("reply $result")
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = println("error $errorCode $errorMessage")
            override fun notImplemented() = println("not implemented")
        })
    }

    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> ArrayList((0 until value.length()).map { plain(value.get(it)) })
        JSONObject.NULL -> null
        else -> value
    }

    /**
     * Runs the main looper and does what Android would: starts the screens and services the program
     * asked for, answers a permission request as the user granting it, and returns a finished
     * screen's result to the one below it.
     */
    private fun settle() {
        val application = shadowOf(app as android.app.Application)
        repeat(20) {
            ShadowLooper.idleMainLooper()
            application.nextStartedService?.let { intent ->
                println("started service ${describe(intent)}")
                val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
                services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }.withIntent(intent).startCommand(0, 1)
                return@repeat
            }
            application.nextStoppedService?.let { intent ->
                println("stopped service ${describe(intent)}")
                services.remove(intent.component!!.className)?.destroy()
                return@repeat
            }
            val forResult = shadowOf(top).nextStartedActivityForResult
            val started = application.nextStartedActivity ?: return@repeat finishing()
            if (started.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                val request = shadowOf(top).lastRequestedPermission
                application.grantPermissions(*request.requestedPermissions)
                println("granted ${request.requestedPermissions.joinToString()}")
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                return@repeat
            }
            println("started ${describe(started)}" + (forResult?.let { " for ${it.requestCode}" } ?: ""))
            if (started.component?.packageName == app.packageName) open(started)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun finishing() {
        val (controller, intent) = screens.last()
        if (screens.size > 1 && controller.get().isFinishing) {
            val shadow = shadowOf(controller.get())
            println("result ${shadow.resultCode} ${describe(shadow.resultIntent)}")
            screens.removeAt(screens.size - 1)
            shadowOf(top).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
            controller.pause().stop().destroy()
        }
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        screens.add(Robolectric.buildActivity(type, intent).setup() to intent)
        if (type == MainActivity::class.java) {
            (top as FlutterActivity).flutterEngine!!.dartExecutor.binaryMessenger.setDartListener { channel, call ->
                println("to dart $channel $call")
            }
        }
    }

    private fun describe(intent: Intent?): String {
        if (intent == null) return "null"
        val extras = intent.extras?.let { b -> b.keySet().sorted().joinToString { "$it=${b.get(it)}" } } ?: ""
        return "${intent.action ?: ""} ${intent.component?.className ?: ""} ${intent.dataString ?: ""} {$extras}".replace(Regex(" +"), " ")
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The windows' root views, bottom to top (the activity, then its dialogs and popups). */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown && (it === top.window.decorView || activityOf(it) === top) }
            .ifEmpty { listOf(top.window.decorView) }
    }

    private fun activityOf(view: View): Activity? {
        var context = view.context
        while (context is android.content.ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    private fun view(name: String): View? = roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id(name)) }

    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${app.resources.getResourceEntryName(view.id).takeIf { view.id != View.NO_ID } ?: view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
    }

    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
}
