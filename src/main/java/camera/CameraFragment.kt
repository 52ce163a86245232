/*
 * Shows a live front-camera preview. Once the view exists it asks for the camera permission if it
 * is missing. onResume starts the camera whenever the permission is held, so a grant made in the
 * dialog takes effect on the resume that follows. The camera is bound to the view's lifecycle, and
 * the binding is cleared along with the view.
 */
package camera

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solrenia.massage_camera.databinding.FragmentCameraNoArBinding
import helpers.CameraPermissions

/**
 * The plain front-camera preview of the AR screens when ARCore is unsupported. It asks for the
 * camera permission itself; the activity gets the answer in onRequestPermissionsResult.
 */
class CameraFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the provider callback reads it to tell
     * whether the view still exists.
     */
    private var binding: FragmentCameraNoArBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraNoArBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!CameraPermissions.hasCameraPermission(requireActivity())) {
            CameraPermissions.requestCameraPermission(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Also reached right after the permission dialog closes.
        if (CameraPermissions.hasCameraPermission(requireActivity())) startCamera()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // The provider can arrive after onDestroyView; with the binding already null, the
            // callback returns without binding anything.
            val previewView = binding?.cameraPreview ?: return@addListener
            try {
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val provider = providerFuture.get()
                // Clears earlier bindings first, because onResume can call startCamera many times
                // on the same provider.
                provider.unbindAll()
                // Bound to viewLifecycleOwner, so the preview stops and closes with the view
                // rather than with the fragment.
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
            } catch (e: Exception) {
                // No usable front camera: the preview stays empty and the screen goes on without it.
                Log.e(TAG, "Front camera preview failed", e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    companion object {
        private val TAG: String = CameraFragment::class.java.simpleName
    }
}
