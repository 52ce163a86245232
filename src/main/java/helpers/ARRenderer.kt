/*
 * Keeps the session's display geometry current. resize stores the surface size, and display
 * changes only mark the geometry stale. updateSession, called every frame, then pushes rotation
 * and size once per change.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import com.google.ar.core.Session

/**
 * Keeps the ARCore session's display geometry in step with the GL surface size and the screen
 * rotation; the session gets it on the next frame after a change.
 */
class ARRenderer(activity: Activity) : DisplayManager.DisplayListener {
    private val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    @Suppress("DEPRECATION")
    private val display: Display = activity.windowManager.defaultDisplay
    private var viewportChanged = false
    private var viewportWidth = 0
    private var viewportHeight = 0

    fun resume() {
        // A null handler delivers the callbacks on the looper of the thread that calls resume.
        displayManager.registerDisplayListener(this, null)
    }

    fun pause() {
        displayManager.unregisterDisplayListener(this)
    }

    fun resize(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        viewportChanged = true
    }

    fun updateSession(session: Session?) {
        // Without a session the flag stays set, so the geometry is applied on the first frame that
        // has one.
        if (session != null && viewportChanged) {
            session.setDisplayGeometry(display.rotation, viewportWidth, viewportHeight)
            viewportChanged = false
        }
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        // Keeps the last surface size; only the rotation read in updateSession can differ.
        viewportChanged = true
    }
}
