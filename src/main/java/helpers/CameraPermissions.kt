/*
 * Wraps the check, request, rationale and settings steps for the camera permission. Callers check
 * first and request only when the permission is missing. The request is asynchronous, so a grant
 * is seen only through the activity callback or a later check.
 */
package helpers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The camera permission the AR screens need; results come back to the activity's onRequestPermissionsResult. */
object CameraPermissions {
    /**
     * Request code passed back in onRequestPermissionsResult so the result can be matched to this
     * request.
     */
    private const val CAMERA_PERMISSION_CODE = 0
    private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

    /**
     * Only PERMISSION_GRANTED counts, so any other result, including a denial, reads as false.
     */
    fun hasCameraPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(CAMERA_PERMISSION), CAMERA_PERMISSION_CODE)
    }

    /** False once the user has refused with "Do not ask again". */
    fun shouldShowRequestPermissionRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSION)

    /** Opens this app's page in the system settings, where the permission can still be granted. */
    fun launchPermissionSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package-scheme URI carrying this app's package name selects this app's own details
        // page.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
