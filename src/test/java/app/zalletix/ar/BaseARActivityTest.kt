/*
 * Tests the shared AR screen through a minimal subclass, on a device where ARCore reports AR
 * unavailable, so the screen falls back to a plain CameraFragment. The open() helper builds and
 * sets up the activity and runs the main looper so posted work completes. It then drops any
 * activities started during setup, so later checks see only what the test itself caused. The tests
 * cover the camera permission flow, the inflated controller layout and loading textures off the
 * main thread.
 */
package app.zalletix.ar

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.ViewGroup
import app.foryou.R
import camera.CameraFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The smallest AR screen: it gives the abstract members and counts onArReady calls. */
class PlainArActivity : BaseARActivity() {
    /**
     * Lets a test tell whether the screen became ready once or never.
     */
    var readyCalls = 0
    /**
     * Any small layout works as the controller; this one is recognised later by its ok button.
     */
    override val controllerLayoutRes: Int = R.layout.view_alert_dialog
    override fun onArReady() {
        readyCalls++
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseARActivityTest {

    /** No Play Store here: ARCore cannot reach its install service and reports AR unavailable. */
    private fun open(): PlainArActivity {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(ARCORE_INSTALL_SERVICE)
        val controller = Robolectric.buildActivity(PlainArActivity::class.java)
        // The theme is set before setup so it is already in place when onCreate inflates the
        // screen.
        controller.get().setTheme(R.style.AppTheme_NoActionBar)
        return controller.setup().get().also {
            ShadowLooper.idleMainLooper()
            // After this, any started activity that a test checks comes from the permission answer
            // in that test.
            shadowOf(it).clearNextStartedActivities()
        }
    }

    private companion object {
        const val ARCORE_INSTALL_SERVICE = "com.google.android.play.core.install.BIND_INSTALL_SERVICE"
    }

    /**
     * Hands the activity a one-item camera permission result, as the system would after the
     * permission dialog.
     */
    private fun answer(activity: PlainArActivity, result: Int) =
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA), intArrayOf(result))

    @Test
    fun withoutArOpensTheCameraLayoutAndIsReadyWithPermission() {
        // The permission is granted before the screen opens, so onArReady is expected to run
        // exactly once during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = open()

        assertFalse(activity.isArSupported)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.camera_container) is CameraFragment)
        val controllerLayout = activity.findViewById<ViewGroup>(R.id.custom_massage_controller)!!
        assertTrue(controllerLayout.findViewById<android.view.View>(R.id.buttonOk) != null)
        assertEquals(1, activity.readyCalls)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun overlayTexturesLoadInTheBackgroundAndReportOnTheUiThread() {
        val activity = open()
        var doneOnMain: Boolean? = null
        // The callback records whether it ran on the main looper; null means it has not run yet.
        activity.loadTextures(listOf(R.drawable.step_space, R.drawable.step_space)) {
            doneOnMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper()
        }
        // Loading finishes on another thread, so the test polls for up to five seconds. It idles
        // the main looper on each round so a callback posted there can run.
        val deadline = System.currentTimeMillis() + 5000
        while (doneOnMain == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(true, doneOnMain)
    }

    @Test
    fun cameraFragmentAsksForThePermissionAndAGrantMakesTheScreenReady() {
        val activity = open()
        // Without the permission, the camera fragment asks for it at start, and the screen is not
        // ready until a grant arrives.
        assertEquals(0, activity.readyCalls)
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        // The grant is made in the shadow as well as in the answer, so a later permission check
        // agrees with the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        answer(activity, PackageManager.PERMISSION_GRANTED)
        assertEquals(1, activity.readyCalls)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun refusedPermissionFinishesAndOpensSettingsWhenNoLongerAsked() {
        val activity = open()
        // With no rationale to show, the denial is expected to finish the screen and open the
        // app-details settings page.
        answer(activity, PackageManager.PERMISSION_DENIED)

        assertTrue(activity.isFinishing)
        assertEquals(0, activity.readyCalls)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun refusedPermissionWithRationaleOnlyFinishes() {
        val activity = open()
        // When the system would show a rationale, a denial is expected only to finish the screen,
        // with no settings page opened.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        answer(activity, PackageManager.PERMISSION_DENIED)

        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
