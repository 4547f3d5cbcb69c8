/*
 * Lets the user crop one image. onCreate sets up a horizontal ratio list, the rotate, confirm,
 * back and reset buttons, and the crop view. It then turns the input into a content Uri, reads
 * only the image's pixel size, and loads the image into the crop view together with the output
 * Uri. The image's own width-to-height ratio becomes a leading "custom" list entry and the crop
 * view's starting target ratio. saveCroppedImage writes the crop as JPEG at quality 100 and
 * reports to CropSaveCallback. Back opens a dialog instead of closing at once.
 */
package com.example.myapplication.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.binding.ActivityCropBinding
import app.callbacks.CropSaveCallback
import app.callbacks.TransformCallback
import app.clicks.ActionDialog
import app.clicks.ClickDispatcher
import app.collections.SwitchLambda
import app.model.CropRatioItem
import app.ui.callbacks.CropDataProvider
import app.storage.SelectableAdapter
import app.util.AppPrefs
import com.example.myapplication.R
import java.io.File
import java.io.InputStream
import java.util.ArrayList

class CropActivity : BaseActivity<ActivityCropBinding>() {

    val inputPath: String by lazy { CropDataProvider(this,0).invoke() as String }
    val outputUri: Uri by lazy { CropDataProvider(this,1).invoke() as Uri }
    val adapter: SelectableAdapter by lazy { CropDataProvider(this,2).invoke() as SelectableAdapter }
    var aspectRatio = 0f
    /** Net rotation from the rotate buttons, undone by reset */
    var currentAngle = 0f
    /**
     * One listener instance is attached to the crop image view in onCreate, so the image view's
     * transform events reach this activity.
     */
    val transformListener =
        TransformCallback(this, 8)

    override fun getLayoutId(): Int {
        return R.layout.activity_crop
    }

    override fun getHeaderView(): View {
        return binding.main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
            it.itemAnimator= null
        }
        // All five buttons share one ClickDispatcher, which tells the clicked views apart on its
        // own.
        AppPrefs.setOnClickListeners(arrayOf(binding.btnConfirm,
            binding.ivRotateLeft,
            binding.ivRotateRight,
            binding.ivBack,
            binding.ivReset
        ), ClickDispatcher(this, 7))


        // Any exception while configuring the crop view is swallowed, so onCreate still goes on to
        // load the image.
        runCatching {
            binding.cropView.let { cropView ->
                cropView.resetCropImageView()
                binding.cropContainer.requestLayout()
                cropView.overlayView.setPadding(0,0,0,0)
                cropView.cropImageView.let {
                    it.setTransformImageListener(transformListener)
                    it.setScaleEnabled(true)
                    // Pinch scaling stays on and gesture rotation is off, so rotation comes only
                    // from the rotate buttons.
                    it.setRotateEnabled(false)
                    it.setPadding(0, 0,0,0)
                }
            }
        }

        var inputUri = Uri.parse(inputPath)
        // A path without the content scheme is treated as a file and wrapped by the app's
        // FileProvider authority; getUriForFile throws if that provider does not share the file's
        // directory.
        if (inputUri.scheme != "content") {
            val file = File(inputPath)
            inputUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        }
        val inputStream: InputStream? = contentResolver.openInputStream(inputUri)
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; a failed
        // decode leaves both at -1.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        inputStream.use { BitmapFactory.decodeStream(it, null, options) }
        val width = options.outWidth
        val height = options.outHeight
        // The ratio is used below only when both sides are positive; for example, 3000x4000 gives
        // 0.75.
        val ratio = width.toFloat() / height.toFloat()

        binding.cropView.let { view ->
            view.cropImageView.let { imageView ->
                imageView.setImageUri(inputUri, outputUri)

            }
        }

        // For a 3000x4000 image, a "custom" item with ratio 0.75 goes ahead of the adapter's
        // existing items, and the crop frame starts at 0.75. Without a readable size, the frame
        // falls back to portrait 9:16.
        if (width > 0 && height > 0) {
            val items = listOf(CropRatioItem(R.mipmap.image, getString(R.string.label_custom), ratio)) + adapter.items
            adapter.notifyDataSetChanged()
            adapter.items = items
            adapter.notifyDataSetChanged()

            binding.cropView.getCropImageView().targetAspectRatio = ratio
        } else {
            binding.cropView.getCropImageView().targetAspectRatio = 9f / 16f
        }

    }

    /**
     * Stops any running crop view animations once the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        binding.cropView.cropImageView.let {
            it.cancelAllAnimations()
        }
    }
    fun saveCroppedImage(){
        binding.cropView.getCropImageView().let {
            it.cropAndSaveImage(outputFormat, 100, CropSaveCallback(this, 11))
        }
    }
    override fun onBackAction() {
        val dialog = ActionDialog(this, 0)
        dialog.callback = SwitchLambda(this, 4)
        dialog.show()
    }
    companion object {
        @JvmField
        val outputFormat = Bitmap.CompressFormat.JPEG
        /**
         * This must be assigned before its first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var cachedItems: ArrayList<Any>
    }

}
