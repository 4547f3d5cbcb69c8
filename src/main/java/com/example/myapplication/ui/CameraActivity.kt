/*
 * Runs a CameraX capture screen with preview, pinch zoom and image picking. With CAMERA permission
 * and no camera yet, onResume creates an executor, registers the display listener and posts
 * CameraStartTask; after a pause it rebinds the existing use cases. onPause unbinds and sets
 * wasPaused, and onDestroy shuts down the executor and unregisters the listener. bindCamera builds
 * preview and capture use cases that match the screen's aspect ratio and binds them to this
 * lifecycle.
 */
package com.example.myapplication.ui

import com.example.myapplication.R
import app.storage.ResultContract
import android.Manifest
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.base.BaseActivity
import app.ui.callbacks.CameraStartTask
import app.ui.callbacks.DisplayRotationListener
import app.ui.callbacks.PinchZoomListener
import app.ui.callbacks.ProviderFactory
import app.ui.callbacks.TouchDispatcher
import app.callbacks.DispatchCallback
import app.binding.BaseCameraBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import app.clicks.ClickDispatcher
import app.jsonstore.ValueProvider
import utils.setOnClickListeners

class CameraActivity : BaseActivity<BaseCameraBinding>() {

    companion object {
        @JvmField
        val defaultLens = 0
    }


    /**
     * A null camera means nothing has been bound yet, and onResume uses that to take the
     * first-start path.
     */
    @JvmField var camera: Camera? = null
    @JvmField var processCameraProvider: ProcessCameraProvider? = null
    lateinit var imageCaptureUseCase: ImageCapture
    val cameraSelector: CameraSelector by lazy(ValueProvider(9) as () -> CameraSelector)
    lateinit var previewUseCase: Preview
    var cameraExecutor: ExecutorService? = null
    @JvmField var scaleDetector: ScaleGestureDetector? = null
    /**
     * This flag is set only when onPause unbinds a bound camera, and it is cleared when onResume
     * rebinds.
     */
    var wasPaused = false
    val displayManager: DisplayManager by lazy(ProviderFactory(this, 0) as () -> DisplayManager)

    val displayListener = DisplayRotationListener(this, 0)
    var selectedUris = ArrayList<String>()

    /**
     * Registering the launcher as a field initializer means it exists before the activity is
     * STARTED, as the activity result API requires.
     */
    val pickImageLauncher = registerForActivityResult(ResultContract(1), DispatchCallback(this, 8))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scaleDetector = ScaleGestureDetector(this, PinchZoomListener(this))

        binding.rootLayout.setOnTouchListener(TouchDispatcher(this, 0))

        arrayOf<View>(
            binding.ivBack, binding.ivGallery, binding.ivShutter,
            binding.ivFlash, binding.tvCount
        ).setOnClickListeners(ClickDispatcher(this, 6))
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun getHeaderView(): View? {
        return binding.rootLayout
    }

    override fun onPause() {
        super.onPause()

        if (camera != null) {
            wasPaused = true
            processCameraProvider?.unbindAll()
        }
    }

    override fun onResume() {
        super.onResume()

        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // When a camera is already bound, only the paused case rebinds; a resume without a
            // prior pause leaves the binding as it is.
            camera?.let {
                if (wasPaused) {
                    wasPaused = false
                    camera = processCameraProvider?.bindToLifecycle(
                        this,
                        cameraSelector,
                        previewUseCase,
                        imageCaptureUseCase
                    )
                }
            } ?: run {
                // An executor kept from an earlier pass is reused rather than replaced.
                cameraExecutor = cameraExecutor ?: Executors.newCachedThreadPool()
                // 注册监听
                displayManager.registerDisplayListener(displayListener, null)

                // The task is deferred through the preview view's message queue; note that
                // bindCamera reads previewView.display, which is null until the view is attached.
                binding.previewView.post(CameraStartTask(this, 1))
            }
        } else {
            // Without CAMERA permission the screen closes instead of waiting for a grant.
            finish()
        }
    }

    fun bindCamera() {
        // 获取屏幕尺寸
        val rotation: Int = binding.previewView.display.rotation
        val metrics = DisplayMetrics()
        binding.previewView.display.getRealMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // 在对数尺度上选择与屏幕最接近的比例
        val previewRatio = ln(max(width, height).toDouble() / min(width, height))
        // For example, a 1080x2400 screen gives ln(2.222)=0.799, which is 0.511 from ln(4/3)=0.288
        // and 0.223 from ln(16/9)=0.575, so 16:9 wins. A 1080x1440 screen is exactly 4:3, and ties
        // go to 4:3.
        val screenAspectRatio = if (abs(previewRatio - ln(4.0 / 3.0)) <= abs(previewRatio - ln(16.0 / 9.0))) {
            // 预览图片比例设置为4：3的比例
            AspectRatio.RATIO_4_3
        } else {
            // 预览图片比例设置为16：9的比例
            AspectRatio.RATIO_16_9
        }
        // Preview and capture are given the same ratio and rotation, so both outputs share the
        // same shape and orientation.
        previewUseCase = Preview.Builder()
            // 设置照片的长宽比
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // 创建ImageCaptureUserCase实例
        imageCaptureUseCase = ImageCapture.Builder()
            // 设置照片的长宽比
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            // 获取最大质量
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

        // Without a provider, CameraStartTask(this, 0) runs on the UI thread and binding stops
        // here, although the use cases above are already assigned.
        val provider = processCameraProvider
        if (provider == null) {
            this.runOnUiThread(CameraStartTask(this, 0))
            return
        }

        // Binding errors are printed and swallowed; if binding throws, camera keeps its
        // previous value.
        try {
            // 先清除已绑定的UserCase
            provider.unbindAll()
            camera = processCameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                previewUseCase,
                imageCaptureUseCase
            )
            // 配置预览视图提供者
            previewUseCase.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_camera
}
