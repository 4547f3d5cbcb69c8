/*
 * Routes clicks from many screens, dialogs and view holders through one View.OnClickListener. The
 * constructor pairs an owner object with an integer kind, and onClick branches on kind, casts
 * owner to the type that branch expects and, in most branches, compares the clicked view with that
 * owner's binding fields to pick an action. The owner is cast without a type check, so a kind
 * paired with an owner of another type throws ClassCastException when clicked. Longer work, such
 * as saving a signature, edited images, an annotated PDF or running scan cleanup, is handed to
 * CoroutineHelper.launch with a task object. Short UI changes, such as bar animations, rotations
 * and toggles, run inline on the click. Any kind outside 0 to 20 falls to the last branch, which
 * treats owner as a BaseActivity and calls handleBack.
 */
package app.clicks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.coroutines.CoroutineHelper
import adapter.ActionViewHolder
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.Q_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.collections.SwitchLambda
import app.util.AppPrefs
import camera.ImageSavedCallback
import androidx.camera.core.ImageCapture
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.example.myapplication.R
import com.example.myapplication.pdf.PdfRendererView
import com.example.myapplication.ui.AddSignActivity
import com.example.myapplication.ui.AllPhotoActivity
import com.example.myapplication.ui.CameraActivity
import com.example.myapplication.ui.CropActivity
import com.example.myapplication.ui.DocViewActivity
import com.example.myapplication.ui.FileGuideActivity
import com.example.myapplication.ui.Image2PdfActivity
import com.example.myapplication.ui.ImageEditActivity
import com.example.myapplication.ui.PdfViewActivity
import com.example.myapplication.ui.PhotoPreviewActivity
import com.example.myapplication.ui.ScanFileActivity
import com.example.myapplication.utils.PermissionHelper
import com.google.android.gms.internal.measurement.D1_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import pdfrender.SavePdfTask
import uitask.CameraUiTask
import uitask.DocBarAnimatorListener
import app.ui.callbacks.PaddingAnimatorListener
import app.ui.callbacks.AnimationStateListener
import app.ui.callbacks.ImageHeightUpdater
import uitask.SaveImagesTask
import uitask.SaveSignTask
import app.ui.callbacks.ScanFileCleanupAction
import utils.ScreenUtils
import app.util.LocaleResolver

/**
 * Click listener shared by several screens and dialogs; [kind] selects the
 * handler that runs for [owner].
 */
class ClickDispatcher(val owner: Any, val kind: Int) : View.OnClickListener {

    /**
     * Exactly one branch runs per click. Because kind is fixed at construction, a given listener
     * instance always takes the same branch, and only the view argument changes between clicks.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 and 1 ignore which view was clicked: every view wired with them just
            // dismisses its dialog.
            0 -> (owner as FileInfoDialog).dismiss()

            1 -> (owner as RateAppDialog).dismiss()

            // Adds the launch widget, then closes the dialog
            2 -> {
                val dialog = owner as WidgetHintDialog
                // No result from pinWidget is checked; the dialog is dismissed as soon as the call
                // returns, and it stays open only if the call throws.
                LocaleResolver.pinWidget(dialog.context)
                dialog.dismiss()
            }

            // Tap on the PDF pages while no sticker is placed
            3 -> {
                val pdfRendererView = owner as PdfRendererView
                // A count of zero or below counts as no sticker. With one or more stickers placed,
                // this click does nothing at all.
                if (pdfRendererView.binding.stickerView.stickerCount <= 0) {
                    // The renderer view's context is cast to PdfViewActivity, so this kind only
                    // works when the view sits directly in that activity and not in a wrapped
                    // context.
                    val context = pdfRendererView.context
                    (context as PdfViewActivity).onPageTapped()
                }
            }

            // AddSignActivity
            4 -> {
                val host = owner as AddSignActivity
                // Each branch compares the clicked view with one binding field. The first match
                // wins, and a view that matches none of them is ignored.
                if (view == host.binding.ivBack) {
                    host.finish()
                } else if (view == host.binding.ivClear) {
                    host.binding.drawBoard.clear()
                } else if (view == host.binding.ivUndo) {
                    host.binding.drawBoard.undo()
                } else if (view == host.binding.ivRedo) {
                    host.binding.drawBoard.redo()
                } else if (view == host.binding.ivSave) {
                    // The save is handed to SaveSignTask through CoroutineHelper.launch, and the
                    // click returns at once. The draw board is neither cleared nor locked here, so
                    // drawing can continue while the task runs.
                    CoroutineHelper.launch(
                        Q_2.getLifecycleScope(host), null, null,
                        SaveSignTask(host, null),
                        3
                    )
                }
            }

            // AllPhotoActivity
            5 -> {
                val host = owner as AllPhotoActivity
                if (view == host.binding.backButton) {
                    host.onBackPressed()
                } else if (view == host.binding.collapsePanel) {
                    host.startCollapseAnimation()
                } else if (view == host.binding.albumText) {
                    // showingAll is read after toggleDropdownIcon has run, so any change that call
                    // makes to it is what every item receives. All photos end up selected or all
                    // unselected together, and notifyDataSetChanged redraws the whole list because
                    // any row may have changed.
                    host.toggleDropdownIcon()
                    for (item in host.photoList) {
                        item.selected = host.showingAll
                    }
                    host.photoAdapter.notifyDataSetChanged()
                } else if (view == host.binding.doneText) {
                    // Only photos that are selected and have a non-empty path are passed on. For
                    // example, three selected items, one of them with an empty path, yield two
                    // paths.
                    val collection = host.photoList.filter { it.selected && it.path.length > 0 }
                    val arrayList = collection.map { it.path }
                    // The list is copied into an ArrayList because putStringArrayListExtra accepts
                    // only ArrayList<String>.
                    val selectedPaths = ArrayList<String>(arrayList)
                    if (selectedPaths.isEmpty()) {
                        Toast.makeText(host, host.getString(R.string.films_has_no_selected), Toast.LENGTH_SHORT).show()
                    } else {
                        // If the editor can't be started, the error is only printed. The activity
                        // finishes either way, so a failed launch still closes this screen without
                        // a message.
                        try {
                            val editIntent = Intent(host, ImageEditActivity::class.java)
                            editIntent.putStringArrayListExtra("image_url", selectedPaths)
                            host.startActivity(editIntent)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        host.finish()
                    }
                } else if (view == host.binding.titleView || view == host.binding.arrowImage) {
                    // If animating is already true, a tap on the title or arrow collapses through
                    // startCollapseAnimation. Otherwise the flag is set before the expand starts,
                    // so a second tap during the expand takes the collapse path.
                    if (host.animating) {
                        host.startCollapseAnimation()
                    } else {
                        host.animating = true
                        // The height runs from 0 to collapsedHeightPx.value over 300 ms with
                        // deceleration. Every frame value goes to ImageHeightUpdater(host, 0), and
                        // start and end events go to AnimationStateListener(host, 1).
                        val intValue = AllPhotoActivity.collapsedHeightPx.value
                        val showPopupValueAnimator = ValueAnimator.ofInt(0, intValue)
                        showPopupValueAnimator.setDuration(300L)
                        showPopupValueAnimator.setInterpolator(DecelerateInterpolator())
                        showPopupValueAnimator.addUpdateListener(ImageHeightUpdater(host, 0))
                        showPopupValueAnimator.addListener(AnimationStateListener(host, 1))
                        showPopupValueAnimator.start()
                        // The arrow turns from 0 to 180 degrees with ObjectAnimator's default
                        // duration, as a separate animator that isn't linked to the height
                        // animation above.
                        ObjectAnimator.ofFloat(host.binding.arrowImage, "rotation", 0.0f, 180.0f).start()
                    }
                }
            }

            // CameraActivity
            6 -> {
                val host = owner as CameraActivity
                if (view == host.binding.ivBack) {
                    host.onBackPressed()
                } else if (view == host.binding.ivGallery) {
                    host.pickImageLauncher.launch(host.selectedUris)
                } else if (view == host.binding.ivShutter) {
                    try {
                        // Each shot is written to a new cache-directory JPEG named after the
                        // current millisecond time. ImageSavedCallback receives that same File, so
                        // it knows where the picture landed.
                        val outputFile = File(host.cacheDir, "${System.currentTimeMillis()}.jpg")
                        val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile).build()
                        val imageCapture = host.imageCaptureUseCase
                        // When the capture use case is null, the tap does nothing and shows
                        // nothing. cameraExecutor is forced non-null only after that check; a null
                        // executor throws, which the catch below reports.
                        if (imageCapture != null) {
                            val executor = host.cameraExecutor!!
                            imageCapture.takePicture(outputOptions, executor, ImageSavedCallback(host, outputFile))
                        }
                    } catch (e: Throwable) {
                        // Any failure while preparing or starting the capture is reported on the
                        // UI thread through CameraUiTask with code 4.
                        host.runOnUiThread(CameraUiTask(host, 4))
                    }
                } else if (view == host.binding.tvCount) {
                    // The count view sends every currently selected path to the editor and then
                    // finishes the camera screen. As with the photo list, a launch failure is only
                    // printed.
                    val paths = host.selectedUris
                    try {
                        val editIntent = Intent(host, ImageEditActivity::class.java)
                        editIntent.putStringArrayListExtra("image_url", paths)
                        host.startActivity(editIntent)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    host.finish()
                } else if (view == host.binding.ivFlash) {
                    val cameraInfo = host.camera?.cameraInfo
                    // The torch toggles only when the camera reports a flash unit. A torch state
                    // of 0 (CameraX's TorchState.OFF) turns it on and shows the flash-off icon.
                    // Any other value, or a missing state, turns it off and shows the flash-on
                    // icon, so the icon shows what the next tap will do.
                    if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
                        val torchState = host.camera?.cameraInfo?.torchState?.value
                        if (torchState != null && torchState == 0) {
                            host.camera?.cameraControl?.enableTorch(true)
                            host.binding.ivFlash.setImageResource(R.drawable.ic_camera_flash_off)
                        } else {
                            host.camera?.cameraControl?.enableTorch(false)
                            host.binding.ivFlash.setImageResource(R.drawable.ic_camera_flash_on)
                        }
                    } else {
                        // No flash unit available
                        host.runOnUiThread(CameraUiTask(host, 2))
                    }
                }
            }

            // CropActivity
            7 -> {
                val host = owner as CropActivity
                if (view == host.binding.btnConfirm) {
                    // Confirm, back and the three rotation controls are the only views handled;
                    // each rotation keeps currentAngle in step with the image.
                    host.saveCroppedImage()
                } else if (view == host.binding.ivBack) {
                    host.onBackAction()
                } else if (view == host.binding.ivRotateLeft) {
                    // currentAngle records the net rotation so reset can undo it. Each turn
                    // rotates the image about the centre of the crop frame.
                    host.currentAngle -= 90.0f
                    host.binding.cropView.cropImageView.postRotate(-90.0f)
                } else if (view == host.binding.ivRotateRight) {
                    host.currentAngle += 90.0f
                    // This mirrors the left turn, so for example one left tap followed by one
                    // right tap leaves currentAngle at 0 and the image where it started.
                    host.binding.cropView.cropImageView.postRotate(90.0f)
                } else if (view == host.binding.ivReset) {
                    // Reset undoes the net rotation in one step, e.g. currentAngle -180 after two
                    // left turns rotates by +180. When the angle is already 0 the image is left
                    // untouched, but the counter is still cleared.
                    val mCurrentAngle = -host.currentAngle
                    if (mCurrentAngle != 0.0f) {
                        host.binding.cropView.cropImageView.postRotate(mCurrentAngle)
                    }
                    host.currentAngle = 0.0f
                }
            }

            // DocViewActivity
            8 -> {
                val host = owner as DocViewActivity
                if (view == host.binding.imageView) {
                    host.onBackPressed()
                } else if (view == host.binding.hintView) {
                    // filePath is forced non-null, so a tap when there is no current item, or no
                    // file bean, throws instead of opening the dialog.
                    val path = host.currentItem?.fileBean?.filePath!!
                    val fileName = Q8.o_2.substringAfterLast(path)
                    // Everything from the last dot on is dropped: report.v2.docx becomes
                    // report.v2. A name with no dot is kept whole, since substringBeforeLast
                    // returns the full string when the delimiter is missing.
                    val substringBeforeLast = fileName.substringBeforeLast(".")
                    // The target folder sits in the public Documents directory and is named after
                    // the trimmed app name. It is created with mkdirs when absent, and the result
                    // of mkdirs is not checked.
                    val dir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        host.getString(R.string.app_name).trim()
                    )
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // The proposed path always ends in .pdf, for example
                    // <Documents>/<app>/report.v2.pdf. FileNameDialog only shows it as a
                    // suggestion, and SwitchLambda(host, 5) runs when the user confirms.
                    val outputPath = dir.absolutePath + '/' + substringBeforeLast + ".pdf"
                    val saveDialog = FileNameDialog(host, 1)
                    saveDialog.onConfirm = SwitchLambda(host, 5)
                    saveDialog.showWithPath(outputPath)
                } else if (view == host.binding.pageNumberView) {
                    // barsVisible is flipped before the animation starts. A second tap during the
                    // 300 ms animation therefore already sees the new state, and this branch
                    // ignores it.
                    if (host.barsVisible) {
                        // The footer becomes visible while the bars are hidden, and tapping it
                        // runs the reverse branch below, which brings them back.
                        host.binding.footerView?.setVisibility(View.VISIBLE)
                        host.barsVisible = false
                        // The bar height animates from toolbarHeightPx to 0 while the actions
                        // container slides up by the same amount, both over 300 ms in one
                        // AnimatorSet. With a 56 px toolbar, for example, the container ends at
                        // translationY -56.
                        val barAnimator = ValueAnimator.ofInt(DocViewActivity.toolbarHeightPx, 0)
                        barAnimator.setDuration(300L)
                        barAnimator.addUpdateListener(DocBarAnimatorListener(host))
                        val topBarAnimator = ObjectAnimator.ofFloat(
                            host.binding.actionsContainer, "translationY",
                            0.0f, -DocViewActivity.toolbarHeightPx.toFloat()
                        )
                        topBarAnimator.setDuration(300L)
                        val set = AnimatorSet()
                        set.playTogether(barAnimator, topBarAnimator)
                        set.start()
                    }
                } else if (view == host.binding.footerView) {
                    if (!host.barsVisible) {
                        host.binding.footerView?.setVisibility(View.GONE)
                        host.barsVisible = true
                        // This is the exact reverse of hiding: height goes from 0 back to
                        // toolbarHeightPx, and the container returns from -toolbarHeightPx to 0 in
                        // step with it.
                        val barAnimator = ValueAnimator.ofInt(0, DocViewActivity.toolbarHeightPx)
                        barAnimator.setDuration(300L)
                        barAnimator.addUpdateListener(DocBarAnimatorListener(host))
                        val topBarAnimator = ObjectAnimator.ofFloat(
                            host.binding.actionsContainer, "translationY",
                            -DocViewActivity.toolbarHeightPx.toFloat(), 0.0f
                        )
                        topBarAnimator.setDuration(300L)
                        val set = AnimatorSet()
                        set.playTogether(barAnimator, topBarAnimator)
                        set.start()
                    }
                } else if (view == host.binding.pageCountView) {
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. From portrait this
                    // requests 0 (SCREEN_ORIENTATION_LANDSCAPE), and from any other orientation it
                    // requests 1 (SCREEN_ORIENTATION_PORTRAIT), so each tap flips the screen.
                    host.requestedOrientation = if (host.getResources().getConfiguration().orientation == 1) 0 else 1
                } else if (view == host.binding.subtitleView) {
                    // currentItem is forced non-null, so sharing with no document loaded throws.
                    D1_2.shareFiles(host, host.currentItem!!.fileBean.filePath)
                } else if (view == host.binding.titleView) {
                    val dialogLazy = host.fileActionDialog
                    // The lazily created dialog gets the activity as its listener only when it has
                    // none yet, so an existing listener is never replaced.
                    if (dialogLazy.value.listener == null) {
                        dialogLazy.value.listener = host
                    }
                    // currentItem is forced non-null here; a missing document throws.
                    dialogLazy.value.bind(host.currentItem!!)
                }
            }

            // FileGuideActivity
            9 -> {
                // The clicked view isn't inspected: any view wired with this kind marks the guide
                // as shown on PermissionHelper and closes the activity.
                PermissionHelper.guideShown = true
                (owner as FileGuideActivity).finish()
            }

            // Image2PdfActivity
            10 -> {
                val host = owner as Image2PdfActivity
                if (view == host.binding.coverImage) {
                    host.onBackPressed()
                } else if (view == host.binding.iconImage) {
                    host.pickImages()
                } else if (view == host.binding.titleText) {
                    // Only lists of 2 to 100 images reach the save dialog. One image gets the
                    // no-selection toast and 101 gets the limit toast, while exactly 100 is
                    // accepted.
                    if (host.images().size <= 1) {
                        Toast.makeText(host, host.getString(R.string.films_has_no_selected), Toast.LENGTH_SHORT).show()
                    } else if (host.images().size > 100) {
                        Toast.makeText(host, host.getString(R.string.image_2_pdf_max), Toast.LENGTH_SHORT).show()
                    } else {
                        // The folder name is read through AppPrefs.getApplication(), while the
                        // file name below uses the activity. Both read the same app_name resource,
                        // but the folder name is trimmed and the file name has every space
                        // removed.
                        val dir = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                            AppPrefs.getApplication().getString(R.string.app_name).trim()
                        )
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val dirPath = dir.absolutePath
                        // The default name is the app name without spaces, an underscore and a
                        // 14-digit yyyyMMddHHmmss timestamp, so an app named My App gives MyApp_
                        // followed by the digits, then .pdf.
                        val fileName = host.getString(R.string.app_name).replace(" ", "") + '_' +
                            SimpleDateFormat("yyyyMMddHHmmss").format(Date())
                        val saveDialog = FileNameDialog(host, 1)
                        saveDialog.onConfirm = SwitchLambda(host, 6)
                        saveDialog.showWithPath(dirPath + '/' + fileName + ".pdf")
                    }
                }
            }

            // ImageEditActivity
            11 -> {
                val host = owner as ImageEditActivity
                if (view == host.binding.ivBack) {
                    host.goBack()
                } else if (view == host.binding.btnCrop) {
                    // Each edit action checks for an empty list first, so viewPager.currentItem is
                    // used as an index only when at least one image exists.
                    if (host.images().isEmpty()) {
                        Toast.makeText(host, host.getString(R.string.films_has_no_selected), Toast.LENGTH_SHORT).show()
                    } else {
                        // The crop launcher receives the path of the image currently shown in the
                        // pager; the result comes back through cropLauncher.
                        host.cropLauncher.launch(host.images()[host.binding.viewPager.currentItem].path)
                    }
                } else if (view == host.binding.btnRotateLeft) {
                    if (host.images().isEmpty()) {
                        Toast.makeText(host, host.getString(R.string.films_has_no_selected), Toast.LENGTH_SHORT).show()
                    } else {
                        // This click only changes the image's degrees and refreshes the indicator
                        // item at the current position. For example, two left taps leave degrees
                        // at -180, and the value isn't wrapped into any range.
                        host.images()[host.binding.viewPager.currentItem].degrees -= 90.0f
                        host.indicatorAdapter.value.notifyItemChanged(host.binding.viewPager.currentItem)
                    }
                } else if (view == host.binding.btnRotateRight) {
                    if (host.images().isEmpty()) {
                        Toast.makeText(host, host.getString(R.string.films_has_no_selected), Toast.LENGTH_SHORT).show()
                    } else {
                        host.images()[host.binding.viewPager.currentItem].degrees += 90.0f
                        host.indicatorAdapter.value.notifyItemChanged(host.binding.viewPager.currentItem)
                    }
                } else if (view == host.binding.btnSave) {
                    if (host.images().isEmpty()) {
                        Toast.makeText(host, host.getString(R.string.films_has_no_selected), Toast.LENGTH_SHORT).show()
                    } else {
                        // The save button is disabled before SaveImagesTask starts, so further
                        // taps get no click while the save is pending. Nothing in this branch
                        // enables it again.
                        host.binding.btnSave.setEnabled(false)
                        CoroutineHelper.launch(
                            Q_2.getLifecycleScope(host), null, null,
                            SaveImagesTask(host, null),
                            3
                        )
                    }
                }
            }

            // PdfViewActivity
            12 -> {
                val host = owner as PdfViewActivity
                if (view == host.binding.ivBack) {
                    host.onBackPressed()
                } else if (view == host.binding.btnFullScreen) {
                    if (host.viewModel.barsVisible) {
                        // Entering full screen swaps the edit bar for the exit button and clears
                        // barsVisible before animating. The top padding then runs from barHeight
                        // to 0 through PaddingAnimatorListener(host, 0), while topBar slides up by
                        // barHeight, both over 300 ms.
                        host.binding.btnExitFullScreen.setVisibility(View.VISIBLE)
                        host.binding.editBar.setVisibility(View.GONE)
                        host.viewModel.barsVisible = false
                        val barAnimator = ValueAnimator.ofInt(ScreenUtils.barHeight(), 0)
                        barAnimator.setDuration(300L)
                        barAnimator.addUpdateListener(PaddingAnimatorListener(host, 0))
                        val topBarAnimator = ObjectAnimator.ofFloat(
                            host.binding.topBar, "translationY",
                            0.0f, -ScreenUtils.barHeight().toFloat()
                        )
                        topBarAnimator.setDuration(300L)
                        val set = AnimatorSet()
                        set.playTogether(barAnimator, topBarAnimator)
                        set.start()
                        val rendererView = host.binding.pdfView
                        // The renderer's bottom list slides down by its own current height only if
                        // it was showing, and bottomBarShown is cleared, so a repeated entry never
                        // moves it twice.
                        if (rendererView.bottomBarShown) {
                            rendererView.bottomBarShown = false
                            val bottomBar = rendererView.binding.recyclerView
                            val bottomBarAnimator = ObjectAnimator.ofFloat(
                                bottomBar, "translationY",
                                0.0f, bottomBar.height.toFloat()
                            )
                            bottomBarAnimator.setDuration(300L)
                            bottomBarAnimator.start()
                        }
                    }
                } else if (view == host.binding.btnExitFullScreen) {
                    // Leaving full screen runs only while the bars are hidden. It reverses every
                    // step above, using PaddingAnimatorListener(host, 1) for the padding and
                    // sliding the bottom list back only if it was hidden.
                    if (!host.viewModel.barsVisible) {
                        host.binding.btnExitFullScreen.setVisibility(View.GONE)
                        host.binding.editBar.setVisibility(View.VISIBLE)
                        host.viewModel.barsVisible = true
                        val barAnimator = ValueAnimator.ofInt(0, ScreenUtils.barHeight())
                        barAnimator.setDuration(300L)
                        barAnimator.addUpdateListener(PaddingAnimatorListener(host, 1))
                        val topBarAnimator = ObjectAnimator.ofFloat(
                            host.binding.topBar, "translationY",
                            -ScreenUtils.barHeight().toFloat(), 0.0f
                        )
                        topBarAnimator.setDuration(300L)
                        val set = AnimatorSet()
                        set.playTogether(barAnimator, topBarAnimator)
                        set.start()
                        val rendererView = host.binding.pdfView
                        if (!rendererView.bottomBarShown) {
                            rendererView.bottomBarShown = true
                            val bottomBar = rendererView.binding.recyclerView
                            val bottomBarAnimator = ObjectAnimator.ofFloat(
                                bottomBar, "translationY",
                                bottomBar.height.toFloat(), 0.0f
                            )
                            bottomBarAnimator.setDuration(300L)
                            bottomBarAnimator.start()
                        }
                    }
                } else if (view == host.binding.btnRotate) {
                    // This flips orientation exactly as the document view does: from portrait it
                    // requests landscape, otherwise portrait.
                    host.requestedOrientation = if (host.getResources().getConfiguration().orientation == 1) 0 else 1
                } else if (view == host.binding.btnShare) {
                    val document = host.document()
                    // document() is forced non-null, so sharing with no document loaded throws.
                    D1_2.shareFiles(host, document!!.fileBean.filePath)
                } else if (view == host.binding.btnMore) {
                    val dialogLazy = host.fileActionDialog
                    // As in the document view, the listener is set only once, and the dialog is
                    // then bound to the current document.
                    if (dialogLazy.value.listener == null) {
                        dialogLazy.value.listener = host
                    }
                    val document = host.document()
                    dialogLazy.value.bind(document!!)
                } else if (view == host.binding.editBar) {
                    host.closeEdit()
                } else if (view == host.binding.btnAnnotate || view == host.binding.btnPen || view == host.binding.btnEraser) {
                    // These three tools only show a toast and change no editing state.
                    Toast.makeText(host, host.getString(R.string.docview_input_inv), Toast.LENGTH_SHORT).show()
                } else if (view == host.binding.btnSign) {
                    // Sign mode is switched on before the sign bar is shown.
                    host.setSignMode(true)
                    host.showSignBar(true)
                } else if (view == host.binding.saveButton) {
                    val binding = host.binding
                    val document = host.document()
                    val file = File(document!!.fileBean.filePath)
                    // outputPath is read from its holder up front and passed to SavePdfTask
                    // unchanged.
                    val outputPath = host.outputPath.value
                    val rendererView = binding.pdfView
                    try {
                        (rendererView.context as PdfViewActivity).binding.loadingView.setVisibility(View.VISIBLE)
                        val layoutManager = rendererView.binding.zoomRecycler.layoutManager as LinearLayoutManager
                        // first and last are the visible page positions, and only that range goes
                        // to SavePdfTask. If the view sits between pages 3 and 4, for example,
                        // both are passed.
                        val first = layoutManager.findFirstVisibleItemPosition()
                        val last = layoutManager.findLastVisibleItemPosition()
                        val firstView = layoutManager.findViewByPosition(first)
                        // offsetY starts as the top of the first visible page view. That top is
                        // negative when the page is partly scrolled above the list, and a missing
                        // view gives 0.
                        rendererView.pdfRendererCore.offsetY = firstView?.top?.toFloat() ?: 0.0f
                        val recyclerView = rendererView.binding.zoomRecycler
                        Log.d(
                            "pdf_render",
                            "scaleFactor:${recyclerView.scaleFactor},posX:${recyclerView.posX}\uff0cpoxY:${recyclerView.posY}"
                        )
                        val core = rendererView.pdfRendererCore
                        // Pan offsets are converted from zoomed to unzoomed units by dividing by
                        // scaleFactor. For example, posX 200 at scale 2 gives offsetX 100, and
                        // posY 100 at scale 2 adds 50 to the offsetY found above.
                        core.offsetX = rendererView.binding.zoomRecycler.posX / rendererView.binding.zoomRecycler.scaleFactor
                        core.offsetY = core.offsetY + rendererView.binding.zoomRecycler.posY / rendererView.binding.zoomRecycler.scaleFactor
                        Log.d(
                            "pdf_render",
                            "\u4fdd\u5b58PDF-\u5f00\u59cb:$first,\u7ed3\u675f:$last,X\u504f\u79fb\u91cf:${rendererView.pdfRendererCore.offsetX},Y\u504f\u79fb\u91cf:${rendererView.pdfRendererCore.offsetY}"
                        )
                        // resultBitmap and the sticker bitmap may each be null, and each overlay
                        // is scaled below only when present.
                        val resultBitmap = rendererView.binding.drawBoard.resultBitmap
                        val stickerBitmap = if (rendererView.binding.stickerView.stickerCount > 0) {
                            val stickerView = rendererView.binding.stickerView
                            // Drop the selection so its frame is not drawn into the bitmap
                            stickerView.handlingSticker = null
                            // The sticker layer is drawn at the view's own size, so the view must
                            // already be laid out. A zero width or height makes createBitmap
                            // throw, which ends in the save-failed toast.
                            val bitmap = Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
                            stickerView.draw(Canvas(bitmap))
                            stickerView.selectionHolder.setValue(stickerView.handlingSticker)
                            bitmap
                        } else {
                            null
                        }
                        val scaleFactor = rendererView.binding.zoomRecycler.scaleFactor
                        val scaledResult = if (resultBitmap != null) {
                            // Both overlays shrink by 1/scaleFactor to match the unzoomed page,
                            // with filtering on. A 1080x1920 bitmap at scale 1.5 becomes 720x1280,
                            // and toInt drops any fraction.
                            val scale = 1 / scaleFactor
                            Bitmap.createScaledBitmap(
                                resultBitmap,
                                (resultBitmap.width * scale).toInt(),
                                (resultBitmap.height * scale).toInt(),
                                true
                            )
                        } else {
                            null
                        }
                        val scaledSticker = if (stickerBitmap != null) {
                            val scale = 1 / scaleFactor
                            Bitmap.createScaledBitmap(
                                stickerBitmap,
                                (stickerBitmap.width * scale).toInt(),
                                (stickerBitmap.height * scale).toInt(),
                                true
                            )
                        } else {
                            null
                        }
                        // Unlike the other saves, this one runs in a new CoroutineScope on
                        // Dispatchers.IO, not a lifecycle scope, so it isn't cancelled when the
                        // activity is destroyed.
                        CoroutineHelper.launch(
                            CoroutineScope(Dispatchers.IO), null, null,
                            SavePdfTask(first, last, rendererView, file, scaledSticker, scaledResult, outputPath, null),
                            3
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // A save that can't be prepared says so and keeps the edits open.
                        binding.loadingView.visibility = View.GONE
                        // The return skips closeEdit, so the drawing and stickers stay in place
                        // after the failure toast.
                        Toast.makeText(host, host.getString(R.string.toast_save_fail), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // closeEdit runs only after the task has been launched, and doesn't wait for
                    // SavePdfTask to finish writing the file.
                    host.closeEdit()
                } else if (view == host.binding.btnCancelEdit) {
                    // Cancelling edit resets the sign button background to color 0, which is
                    // transparent, then leaves edit mode and clears the renderer's edits.
                    host.binding.btnSign.setBackgroundColor(0)
                    host.binding.pdfView.setEditing(false)
                    host.binding.pdfView.clearEdit()
                } else if (view == host.binding.btnTextCancel) {
                    // Hiding the input also drops any pending callback, so the next confirm falls
                    // back to adding a new sticker.
                    host.showTextInput("", false)
                    host.onTextConfirmed = null
                } else if (view == host.binding.btnTextConfirm) {
                    // Null or empty text is rejected with a toast and the input stays open.
                    // Otherwise a pending onTextConfirmed callback takes the text and is cleared,
                    // so it runs at most once; with no callback, the text becomes a new sticker on
                    // the renderer.
                    if (host.binding.etText.getText().isNullOrEmpty()) {
                        Toast.makeText(host, host.getString(R.string.sticker_please_input_text), Toast.LENGTH_SHORT).show()
                    } else {
                        host.showTextInput("", false)
                        val textCallback = host.onTextConfirmed
                        if (textCallback == null) {
                            host.binding.pdfView.setSticker(host.binding.etText.getText().toString())
                        } else {
                            textCallback.invoke(host.binding.etText.getText().toString())
                            host.onTextConfirmed = null
                        }
                    }
                } else if (view == host.binding.undoButton) {
                    // Undo and redo act on the renderer's own draw board, not on a board in the
                    // activity's layout.
                    host.binding.pdfView.binding.drawBoard.undo()
                } else if (view == host.binding.redoButton) {
                    host.binding.pdfView.binding.drawBoard.redo()
                }
            }

            // PhotoPreviewActivity
            13 -> {
                val host = owner as PhotoPreviewActivity
                if (view == host.binding.ivBack) {
                    host.goBack()
                } else if (view == host.binding.btnDeleteAll) {
                    // The shared photo list is emptied before goBack, so whatever goBack hands
                    // back contains no photos.
                    host.photos().clear()
                    host.goBack()
                } else if (view == host.binding.btnConfirm) {
                    // Both confirm views set confirmed before goBack, so goBack sees the flag
                    // already set; the back arrow leaves it unchanged.
                    host.confirmed = true
                    host.goBack()
                } else if (view == host.binding.ivConfirm) {
                    host.confirmed = true
                    host.goBack()
                }
            }

            // ScanFileActivity
            14 -> {
                val host = owner as ScanFileActivity
                // The clicked view is disabled before cleanup starts, so it can't start a second
                // run. Nothing here enables it again.
                view.setEnabled(false)
                CoroutineHelper.launch(
                    Q_2.getLifecycleScope(host), null, null,
                    ScanFileCleanupAction(host, null),
                    3
                )
            }

            // The holder's stored callback runs with no arguments; which view was clicked isn't
            // passed on.
            15 -> {
                (owner as ActionViewHolder).onClick.invoke()
            }

            16 -> {
                val host = owner as N4.d_2
                val editText = host.i
                // Nothing happens when i is null. Otherwise its text is cleared, tolerating a null
                // Editable, and q is called only after the clear.
                if (editText != null) {
                    editText.getText()?.clear()
                    host.q()
                }
            }

            17 -> (owner as N4.j).u()

            // Toggles password visibility and keeps the cursor position
            18 -> {
                val host = owner as N4.w_2
                if (host.f != null) {
                    // The selection end is read before the transformation method changes and put
                    // back afterwards, since swapping the method can move the cursor. A negative
                    // value means there is no selection and is not restored. Setting null shows
                    // the raw text, and any other current method is replaced with the password
                    // one.
                    val selectionEnd = host.f.getSelectionEnd()
                    if (host.f.getTransformationMethod() is PasswordTransformationMethod) {
                        host.f.setTransformationMethod(null)
                    } else {
                        host.f.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        host.f.setSelection(selectionEnd)
                    }
                    host.q()
                }
            }

            19 -> MaxNativeAdView.b(owner as MaxNativeAd, view)

            20 -> {
                (owner as com.google.android.material.datepicker.n_2).j()
                throw NullPointerException()
            }

            else -> (owner as BaseActivity<*>).handleBack()
        }
    }
}
