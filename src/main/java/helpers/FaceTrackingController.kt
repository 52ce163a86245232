/*
 * Remembers the last tracking state so that only changes are acted on.
 */
package helpers

import android.app.Activity
import com.google.ar.core.TrackingState

/**
 * Follows the AR camera's tracking state, fed from the GL thread every frame. When tracking stops,
 * the user is told once to face the camera again.
 */
class FaceTrackingController(private val activity: Activity) {
    private val messages = MessageHelper()
    private var lastState: TrackingState? = null

    fun updateTrackingState(state: TrackingState) {
        if (state == lastState) return
        // Only a drop out of TRACKING warns: TRACKING to PAUSED shows the message, PAUSED to
        // STOPPED does not, and the starting null never does.
        if (lastState == TrackingState.TRACKING && state != TrackingState.TRACKING) {
            messages.show(activity, "Face the camera to continue")
        }
        lastState = state
    }
}
