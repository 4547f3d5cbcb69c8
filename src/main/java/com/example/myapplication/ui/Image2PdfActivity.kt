/*
 * Collects images for a PDF in a four-column grid that can be reordered by dragging. Both shown
 * ways of adding images, the picker result and onNewIntent, keep imageList ending in an empty
 * placeholder: each removes it, appends the new images, then puts it back. The title therefore
 * shows size minus one. pickImages opens the in-app gallery when storage access is granted, and
 * otherwise the system picker, whose results come back through pickImageLauncher.
 */
package com.example.myapplication.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseActivity
import app.binding.BaseRecyclerImageBinding
import app.clicks.ClickDispatcher
import app.callbacks.CallbackAdapter
import app.ui.callbacks.Image2PdfCallback
import app.storage.RecentFileAdapter
import app.storage.ItemMoveCallback
import app.storage.ResultContract
import app.util.AppPrefs
import app.render.ImageUtils
import com.example.myapplication.R
import java.util.ArrayList

class Image2PdfActivity : BaseActivity<BaseRecyclerImageBinding>() {

    /**
     * Must end in the "" placeholder before each removeLast below; otherwise a real image is
     * dropped, or an empty list throws.
     */
    val imageList: ArrayList<String> by lazy { Image2PdfCallback(this,0).invoke() as ArrayList<String> }
    /** The chosen images, without the trailing placeholder */
    fun images() = imageList.filter { it.isNotEmpty() }

    private val imageAdapter : RecentFileAdapter by lazy { Image2PdfCallback(this,1).invoke() as RecentFileAdapter }
    // ActivityResultLauncher for picking images
    private val pickImageLauncher =
        registerForActivityResult(
            ResultContract(7)
        ) {
                result ->
            // The system picker's images: several in the clip data, else one in the data; none on cancel.
            val data = (result as ActivityResult).data.takeIf { result.resultCode == RESULT_OK }
            // For example, picking three images gives clipData with three items and so three Uris;
            // a single pick without clipData gives the one Uri in data.
            val uris = data?.clipData?.let { clip -> List(clip.itemCount) { clip.getItemAt(it).uri } } ?: listOfNotNull(data?.data)
            if (!uris.isNullOrEmpty()) {
                // Drop the trailing placeholder, append the picked images, then restore it
                imageList.removeLast()
                for(uri in uris){
                    imageList.add(uri.toString())
                }
                 imageList.add("")
                imageAdapter.notifyDataSetChanged()
                // With ["a","b",""] and two images picked, the list becomes ["a","b","c","d",""]
                // and the title count is 4.
                binding.titleText.text = String.format(getString(R.string.add_format_files), imageList.size - 1
                )
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_image2_pdf
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackAdapter(6))
        binding.recyclerView.let {
            it.adapter = imageAdapter
            it.layoutManager = GridLayoutManager(it.context, 4)
            // ItemMoveCallback gets the adapter so that drag gestures move items within it.
            ItemTouchHelper(ItemMoveCallback(imageAdapter)).attachToRecyclerView(it)
        }
        // Subtracting one leaves the placeholder out of the count.
        binding.titleText.text = String.format(getString(R.string.add_format_files), imageList.size - 1)
        AppPrefs.setOnClickListeners(arrayOf(binding.iconImage,
            binding.titleText,
            binding.coverImage),
            ClickDispatcher(this, 10))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing "image_url" extra adds nothing, but the placeholder is still removed and
        // restored.
        val images = intent.getStringArrayListExtra("image_url") ?: arrayListOf()
        imageList.apply {
            // Drop the trailing placeholder, append the new images, then restore it
            removeLast()
            addAll(images)
            add("")
        }
        imageAdapter.notifyDataSetChanged()
        binding.titleText.text = String.format(getString(R.string.add_format_files),imageList.size - 1
        )
    }

    fun pickImages() {
        // Check MANAGE_EXTERNAL_STORAGE for Android 11+ (API 30+)
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                // Below Android 11, check WRITE_EXTERNAL_STORAGE
                checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }) {
            // Permission granted
            ImageUtils.openAllPhotos(this)
        } else {
            // Permission denied, fall back to the system picker
            kotlin.runCatching {
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    // Launches only if some app can handle the intent; otherwise the user gets a
                    // toast.
                    if (resolveActivity(packageManager) != null) {
                        pickImageLauncher.launch(this)
                    } else {
                        Toast.makeText(this@Image2PdfActivity, getString(R.string.error_pick_file), Toast.LENGTH_SHORT).show()
                    }
                }
            }.onFailure {
                // Any exception thrown while building or launching the intent ends here with the
                // same toast.
                Toast.makeText(this, getString(R.string.error_pick_file), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val initialCount = 0
    }
}
