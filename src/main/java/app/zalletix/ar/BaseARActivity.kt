/*
 * Runs a front-camera face AR screen. If ARCore is available when the activity is created, it
 * draws its own GLSurfaceView; otherwise it hosts a CameraFragment in another layout. Texture
 * bitmaps are decoded on an IO coroutine into a fresh list, and a flag set on the UI thread makes
 * the GL thread's next frame upload them instead of drawing. The ARCore session is created in
 * onResume only after install and camera-permission checks pass, and pause and resume are ordered
 * so the GL view never updates a paused session. Subclasses supply the controller layout and get
 * onArReady once camera permission is held.
 */
package app.zalletix.ar

import android.app.Activity
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import analytics.Analytics
import analytics.AnalyticsEvents
import app.foryou.R
import app.massage.PrefsStore
import app.massage.UiUtils
import com.solrenia.ThisApplication
import com.google.ar.core.ArCoreApk
import com.google.ar.core.ArCoreApk.Availability
import com.google.ar.core.ArCoreApk.InstallStatus
import com.google.ar.core.AugmentedFace
import com.google.ar.core.CameraConfig
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import java.io.IOException
import java.util.ArrayList
import java.util.EnumSet
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import camera.CameraFragment
import rendering.MassageRenderer
import helpers.ARRenderer
import helpers.CameraPermissions
import helpers.FaceTrackingController
import helpers.MessageHelper
import preview.BackgroundRenderer

/**
 * Acts as its own GL renderer and as a coroutine scope on the IO dispatcher, so texture decoding
 * and ARCore drawing share the state held here.
 */
abstract class BaseARActivity : AppCompatActivity(), CoroutineScope, GLSurfaceView.Renderer {
    private var glView: GLSurfaceView? = null

    var isReady = false
    /**
     * Set after requestInstall reports INSTALL_REQUESTED, so later resumes pass false as the
     * user-requested flag instead of asking again.
     */
    private var installRequested = false
    /**
     * Fixed once in onCreate; it picks the layout and decides whether onResume touches the session
     * at all.
     */
    var isArSupported = false
        private set
    private val toaster = MessageHelper()
    /**
     * Written on the UI thread when a load finishes; onDrawFrame clears it and spends that whole
     * frame uploading bitmapTextures.
     */
    private var texturesPending = false
    var renderer: ARRenderer? = null
    private val backgroundRenderer: BackgroundRenderer = BackgroundRenderer()
    private var massageRenderer: MassageRenderer = MassageRenderer()
    protected abstract val controllerLayoutRes: Int
    protected lateinit var stepBitmap: Bitmap
    /**
     * A SupervisorJob keeps one failed load from cancelling the other children; onDestroy cancels
     * the whole context.
     */
    private val scope = Dispatchers.IO + SupervisorJob()

    private val faceTracker = FaceTrackingController(this)
    override val coroutineContext: CoroutineContext get() = scope
    private var loadJob: Job? = null

    @Volatile
    private var bitmapTextures = ArrayList<Bitmap>()

    // ARCore session
    private var arSession: Session? = null

    /**
     * Clears pending textures and cancels any earlier load, so only the latest request reaches the
     * GL thread. Each load puts a new list in place and never changes one the GL thread may be
     * reading.
     */
    fun loadBitmapTextures(texture: Bitmap, onComplete: () -> Unit = {}) {
        // Swapped to an empty list at once, so an upload that is still pending from an earlier
        // load sees no stale bitmaps.
        bitmapTextures = ArrayList()
        loadJob?.cancel()
        loadJob = launch {
            bitmapTextures = arrayListOf(texture)
            runOnUiThread {
                texturesPending = true
                onComplete()
            }
        }
    }

    /**
     * Decodes each resource id into a bitmap, in order, off the main thread; listOf(a, b) gives a
     * two-bitmap list that the next frame uploads.
     */
    fun loadTextures(textureResIds: List<Int>, onComplete: () -> Unit = {}) {
        bitmapTextures = ArrayList()

        loadJob?.cancel()
        loadJob = launch {

            // A null bitmap throws here, which ends the coroutine before texturesPending is set,
            // so nothing is uploaded for this request.
            bitmapTextures = ArrayList(textureResIds.map {
                UiUtils.drawableToBitmap(applicationContext, it)!!
            })

            runOnUiThread {
                texturesPending = true
                onComplete()
            }
        }
    }

    abstract fun onArReady()

    fun setMassageMode(mode: Int) {
        massageRenderer.setMode(mode)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keeps the display awake for as long as the window is attached.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May start the ARCore install flow or finish this activity as a side effect; the result
        // is also stored in preferences.
        isArSupported = checkArCoreAvailability(this)
        PrefsStore.instance.setArSupport(isArSupported)

        if (isArSupported) {
            setContentView(R.layout.activity_face_mesh_ar)
            glView = findViewById(R.id.face_fragment)
            renderer = ARRenderer(this)

            // Set up renderer.
            glView?.preserveEGLContextOnPause = true
            glView?.setEGLContextClientVersion(2)
            // Asks for 8-bit RGBA with a 16-bit depth buffer and no stencil buffer.
            glView?.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            glView?.setRenderer(this)
            // Continuous mode calls onDrawFrame every frame, which is what polls the session and
            // picks up pending textures.
            glView?.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
            glView?.setWillNotDraw(false)

            installRequested = false
        } else {
            setContentView(R.layout.activity_face_mesh)
            val fragment = supportFragmentManager.beginTransaction().apply {
                add(R.id.camera_container, CameraFragment())
            }
            // A screen made anew gets its camera fragment back from the saved state
            if (savedInstanceState == null) fragment.commit()
        }

        // Loaded for subclasses in both layouts; the !! throws if the drawable cannot be
        // converted.
        stepBitmap = UiUtils.drawableToBitmap(ThisApplication.appContext, R.drawable.step_space)!!
        val controllerLayout = findViewById<ViewGroup>(R.id.custom_massage_controller)
        View.inflate(this, controllerLayoutRes, controllerLayout)

        // With permission already granted, subclasses are told now; otherwise
        // onRequestPermissionsResult calls onArReady after a grant.
        if (CameraPermissions.hasCameraPermission(this)) {
            onArReady()
        }
    }

    public override fun onDestroy() {
        // The session is closed before the coroutine context is cancelled and the activity is torn
        // down.
        releaseSession()
        coroutineContext.cancel()
        super.onDestroy()
    }

    override fun onDrawFrame(gl: GL10) {

        // An upload frame returns before clearing or drawing, so that frame shows nothing new.
        if (texturesPending) {
            texturesPending = false
            try {
                massageRenderer.generateTextures(bitmapTextures)
            } catch (e: IOException) {
                Log.e(TAG, "Exception on generateTexturesFromBitmap", e)
            }
            return
        }

        // Clear screen to notify driver it should not load any pixels from previous frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        // With no session (no AR support, setup failed, or waiting for install or permission), the
        // frame stays cleared to the clear colour.
        if (arSession == null) return

        renderer!!.updateSession(arSession)

        try {
            // Set before update() on every frame, so ARCore writes the camera image into the
            // texture that backgroundRenderer draws.
            arSession!!.setCameraTextureName(backgroundRenderer.getTextureId())
            val frame = arSession!!.update()
            val camera = frame.camera

            // Get projection matrix.
            val projmtx = FloatArray(16)
            // Near and far clip planes are 0.1 and 100 in ARCore world units, which are metres.
            camera.getProjectionMatrix(projmtx, 0, 0.1f, 100.0f)

            // Get camera matrix.
            val viewmtx = FloatArray(16)
            camera.getViewMatrix(viewmtx, 0)

            val colorCorrectionRgba = FloatArray(4)
            // The light estimate's colour correction is passed on so the mesh shading follows the
            // scene lighting.
            frame.getLightEstimate().getColorCorrection(colorCorrectionRgba, 0)

            // Render camera preview image to the GL surface.
            backgroundRenderer.draw(frame)

            // Camera tracking state is updated on every frame, before any face is drawn.
            faceTracker.updateTrackingState(camera.trackingState)

            // Draw the face mesh
            val faces = arSession!!.getAllTrackables(AugmentedFace::class.java)

            for (face in faces) {
                // The loop stops at the first face that is not TRACKING, so faces after it in the
                // collection are skipped for that frame.
                if (face.trackingState != TrackingState.TRACKING) break

                // Set up the GL depth mask to false before rendering transparent objects
                GLES20.glDepthMask(false)
                val modelMatrix = FloatArray(16)
                // The face's centre pose becomes the model matrix that places the mesh on the
                // head.
                face.getCenterPose().toMatrix(modelMatrix, 0)
                massageRenderer.draw(
                    projmtx, viewmtx, modelMatrix, colorCorrectionRgba, face
                )
            }
        } catch (t: Throwable) {
            // Avoid crashing the application due to unhandled exceptions.
            Log.e(TAG, "Exception on the OpenGL thread", t)
        } finally {
            // Ensure the GL depth mask is always reset to true, even if an exception occurs.
            GLES20.glDepthMask(true)
        }
    }

    override fun onPause() {
        pauseSession()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When permission is denied, the user sees a toast, may be sent to the app settings, and
        // the activity finishes.
        if (!CameraPermissions.hasCameraPermission(this)) {
            Toast.makeText(
                this,
                "Camera permission is needed to run this application",
                Toast.LENGTH_LONG
            ).show()
            // A false rationale after a denial is treated as "Do not ask again", and app settings
            // are opened instead.
            if (!CameraPermissions.shouldShowRequestPermissionRationale(this)) {
                // Permission denied with checking "Do not ask again".
                CameraPermissions.launchPermissionSettings(this)
            }
            finish()
        } else {
            onArReady()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isArSupported) {
            // Note that order matters - see the note in pauseSession(), the reverse applies here.
            resumeSession()
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        // Only reached on the AR path, where renderer is assigned before setRenderer, so the !!
        // holds.
        renderer!!.resize(width, height)
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        // Dark grey is the colour shown on frames that clear but draw no camera image.
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1.0f)
        try {
            // Create the texture and pass it to ARCore session to be filled during update().
            backgroundRenderer.createOnGlThread( /*context=*/this)
            massageRenderer.loadAssets(this)
            massageRenderer.setLightParams(0.0f, 1.0f, 0.1f, 6.0f)
        } catch (e: IOException) {
            Log.e(TAG, "Failed to read an asset file", e)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Ensure the UI is in immersive mode when the window regains focus
            UiUtils.hideSystemUi(window)
        }
    }

    /**
     * Safe to call repeatedly; dropping the reference lets the next resumeSession build a new
     * session.
     */
    private fun releaseSession() {
        if (arSession != null) {
            arSession!!.close()
            arSession = null
        }
    }

    private fun pauseSession() {
        // Note that the order matters - GLSurfaceView is paused first so that it does not try
        // to query the session. If Session is paused before GLSurfaceView, GLSurfaceView may
        // still call session.update() and get a SessionPausedException.
        if (arSession != null) {
            // Runs only when a session exists, since glView and renderer are set up on that path.
            renderer!!.pause()
            glView!!.onPause()
            arSession!!.pause()
        }
    }

    private fun resumeSession() {
        // A session is created at most once per setup; while one exists, each resume just resumes
        // it.
        if (arSession == null) {
            var exception: Exception? = null
            var message: String? = null
            try {
                // The first call passes true; after INSTALL_REQUESTED, a later resume passes false
                // and gets INSTALLED once the install has finished.
                val userRequestedInstall = !installRequested
                when (ArCoreApk.getInstance().requestInstall(this, userRequestedInstall)) {
                    ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                        installRequested = true
                        // Install UI takes over and pauses this activity; the next onResume
                        // repeats this setup.
                        return
                    }

                    ArCoreApk.InstallStatus.INSTALLED -> {}
                }

                // ARCore requires camera permissions to operate. If we did not yet obtain runtime
                // permission, now is a good time to ask the user for it.
                if (!CameraPermissions.hasCameraPermission(this)) {
                    // The request result arrives through onRequestPermissionsResult; a later
                    // onResume then retries session creation.
                    CameraPermissions.requestCameraPermission(this)
                    return
                }

                // Create the session.
                arSession = Session( /*context=*/this, EnumSet.noneOf(Session.Feature::class.java))

                // Front-facing camera - we definitely need to find it!
                val filter = CameraConfigFilter(arSession)
                filter.facingDirection = CameraConfig.FacingDirection.FRONT
                val configs = arSession!!.getSupportedCameraConfigs(filter)
                // The first front-facing config is taken; with none, only a message is set, so the
                // session is configured but then released below.
                if (configs.isNotEmpty()) {
                    arSession!!.cameraConfig = configs[0]
                } else {
                    message = "This device does not have a front-facing (selfie) camera"
                    exception = UnavailableDeviceNotCompatibleException(message)
                }

                configureSession()
            } catch (e: UnavailableArcoreNotInstalledException) {
                message = "Please install ARCore"
                exception = e
            } catch (e: UnavailableUserDeclinedInstallationException) {
                message = "Please install ARCore"
                exception = e
            } catch (e: UnavailableApkTooOldException) {
                message = "Please update ARCore"
                exception = e
            } catch (e: UnavailableSdkTooOldException) {
                message = "Please update this app"
                exception = e
            } catch (e: UnavailableDeviceNotCompatibleException) {
                message = "This device does not support AR"
                exception = e
            } catch (e: Exception) {
                message = "Failed to create AR session"
                exception = e
            }
            // Any message means setup did not complete, so the session is closed, not resumed, and
            // the next resume sets one up again.
            if (message != null) {
                toaster.show(this, message)
                Log.e(TAG, "Exception creating session", exception)
                releaseSession()
                return
            }
        }

        // Note that order matters - see the note in pauseSession(), the reverse applies here.
        try {
            // The session must resume before the GL view, so the first onDrawFrame finds it
            // running.
            arSession!!.resume()
        } catch (e: CameraNotAvailableException) {
            toaster.show(this, "Camera not available. Try restarting the app.")
            // Closing and dropping the session makes the next onResume() build a fresh one.
            releaseSession()
            return
        }
        glView!!.onResume()
        renderer!!.resume()
    }

    /**
     * Requests the 3D face mesh and autofocus; it requires arSession to be non-null.
     */
    private fun configureSession() {
        val config = Config(arSession).apply {
            augmentedFaceMode = Config.AugmentedFaceMode.MESH3D
            focusMode = Config.FocusMode.AUTO
        }
        arSession!!.configure(config)
    }

    companion object {
        private val TAG: String = BaseARActivity::class.java.simpleName
        /**
         * Returns true only for SUPPORTED_INSTALLED or an install that reports INSTALLED; a
         * requested install, an exception, or any other state returns false.
         */
        private fun ensureArCoreInstalled(activity: Activity): Boolean {
            val availability = ArCoreApk.getInstance().checkAvailability(activity)
            return when (availability) {
                Availability.SUPPORTED_INSTALLED -> true
                Availability.SUPPORTED_APK_TOO_OLD, Availability.SUPPORTED_NOT_INSTALLED -> try {
                    val installStatus = ArCoreApk.getInstance().requestInstall(activity, true)
                    when (installStatus) {
                        InstallStatus.INSTALL_REQUESTED -> {
                            Log.i(TAG, "ARCore installation requested.")
                            false
                        }

                        InstallStatus.INSTALLED -> true
                    }
                } catch (e: UnavailableException) {
                    Log.e(TAG, "ARCore not installed", e)
                    false
                }

                else -> false
            }
        }

        /**
         * Only checks availability and never starts an install, so a supported device without
         * ARCore returns false.
         */
        fun isArCoreSupported(activity: Activity): Boolean {
            val availability = ArCoreApk.getInstance().checkAvailability(activity)
            return availability == Availability.SUPPORTED_INSTALLED
        }

        /**
         * Sends the availability name to analytics, then maps it to true only when ARCore is
         * ready; a requested install finishes the activity and returns false.
         */
        fun checkArCoreAvailability(activity: Activity): Boolean {
            val availability = ArCoreApk.getInstance().checkAvailability(activity)
            val message: String
            Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createArCoreStatusEvent(availability.name))
            when (availability) {
                Availability.UNKNOWN_CHECKING -> {
                    // Blocks the calling thread for 200 ms and then rechecks once; if it is still
                    // UNKNOWN_CHECKING, ensureArCoreInstalled returns false.
                    Thread.sleep(200)
                    return ensureArCoreInstalled(activity)
                }

                Availability.SUPPORTED_INSTALLED -> return true
                Availability.SUPPORTED_APK_TOO_OLD, Availability.SUPPORTED_NOT_INSTALLED -> try {
                    val installStatus = ArCoreApk.getInstance().requestInstall(activity, true)
                    when (installStatus) {
                        InstallStatus.INSTALL_REQUESTED -> {
                            // The activity is finished, so onCreate continues down the non-AR path
                            // while the install prompt appears.
                            activity.finish()
                            Log.i(TAG, "ARCore installation requested.")
                            Toast.makeText(
                                ThisApplication.appContext,
                                "AR installation requested.",
                                Toast.LENGTH_LONG
                            ).show()
                            return false
                        }

                        InstallStatus.INSTALLED -> return true
                    }
                } catch (e: UnavailableException) {
                    Log.e(TAG, "ARCore not installed", e)
                    // Falls through to the shared toast below, like the unsupported cases.
                    message = "AR not installed"
                }

                Availability.UNKNOWN_ERROR, Availability.UNKNOWN_TIMED_OUT, Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE -> {
                    message = "AR not supported"
                }

            }
            // Reached only from the failed-install and unsupported branches, each of which assigns
            // message first.
            Toast.makeText(ThisApplication.appContext, message, Toast.LENGTH_LONG).show()
            return false
        }
    }

}
