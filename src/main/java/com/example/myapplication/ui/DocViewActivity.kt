/*
 * Opens a document in an embedded office viewer and answers that viewer's IMainFrame queries and
 * callbacks. onCreate needs a current item. It records the item as recently touched on the file
 * manager's scope, shows a progress bar for file type 2, wires the header and footer clicks, and
 * asks MainControl to open the file path. The viewer later calls openFileFinish, which adds its
 * view to the frame, and completeLayout, which swaps the progress bar for the hint view for type
 * 2. onDestroy disposes the control and every AToolsbar child.
 */
package com.example.myapplication.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import ads.AdShowController
import app.clicks.ItemActionDialog
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import app.base.BaseActivity
import app.binding.PdfPageBinding
import app.clicks.ActionDialog
import app.clicks.ClickDispatcher
import app.clicks.FileInfoDialog
import app.clicks.FileNameDialog
import app.clicks.ItemActionListener
import insets.WindowInsetsListener
import app.file.FileTotalBean
import app.ui.callbacks.DocViewCallback
import app.ui.callbacks.DocViewProvider
import app.pdf.ActivityScopeLauncher
import app.jsonstore.RecentFileTouch
import app.jsonstore.MediaFileManager
import app.util.AppPrefs
import com.example.myapplication.R
import com.example.myapplication.mediation.MediationFiller
import com.google.android.gms.internal.measurement.D1_2
import com.wxiwei.office.officereader.beans.AToolsbar
import com.wxiwei.office.res.ResKit
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import java.io.File
import app.util.DimensionUtil
import kotlinx.coroutines.launch

class DocViewActivity : BaseActivity<PdfPageBinding>(),  IMainFrame, ItemActionListener {
    /**
     * This field is not delegated, so it holds the Lazy itself; users read .value to create the
     * dialog.
     */
    val fileActionDialog = lazy { DocViewProvider(this, 0).invoke() as ItemActionDialog }
    /**
     * Typed Any? and cast to FileInfoDialog only in onDuplicate, so another type fails there
     * rather than here.
     */
    private val fileInfoDialog: Any? by lazy { DocViewProvider(this,1).invoke() }
    val adController by lazy { DocViewProvider(this,2).invoke() as AdShowController }
    /**
     * A null value ends the activity at the top of onCreate, before any other use.
     */
    val currentItem: FileTotalBean? by lazy { DocViewProvider(this,3).invoke() as FileTotalBean? }
    private var firstLoad: Boolean = true
    var barsVisible = true
    /**
     * Created on first use, which is openFile in onCreate; later viewer callbacks reuse this same
     * instance.
     */
    val mainControl: MainControl by lazy { DocViewProvider(this,4).invoke() as MainControl }

    override fun isShowTXTEncodeDlg(): Boolean {
        return true
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Uses app-specific external storage, or internal files when external storage is unavailable.
     */
    override fun getTemporaryDirectory(): File {
        val dir = getExternalFilesDir(null) ?: filesDir
        return dir
    }

    override fun getWordDefaultView(): Byte {
        return 0
    }

    override fun getTopBarHeight(): Int {
        return 0 // Default top bar height
    }

    override fun getBottomBarHeight(): Int {
        return 0 // Default bottom bar height
    }

    override fun getPageListViewMovingPosition(): Byte {
        return 0
    }

    override fun isThumbnail(): Boolean {
        return false
    }

    /**
     * Called by the viewer once layout ends. Only type 2 files change views here, which undoes the
     * progress bar that onCreate showed for them.
     */
    override fun completeLayout() {
        currentItem?.let { item ->
            item.fileBean?.fileType?.let { fileType ->
                if (fileType == 2) {
                    binding.hintView?.visibility = View.VISIBLE
                    binding.progressBar?.visibility = View.GONE
                }
            }
        }
    }

    override fun getViewBackground(): Any {
        return Color.WHITE
    }

    override fun isShowPasswordDlg(): Boolean {
        return true
    }

    override fun isWriteLog(): Boolean {
        return true
    }

    /**
     * Text keys asked for by the viewer are resolved through the library's ResKit, not through app
     * resources.
     */
    override fun getLocalString(key: String): String {
        return ResKit.instance().getLocalString(key)
    }

    override fun onEventMethod(
        v: View?,
        e1: MotionEvent?,
        e2: MotionEvent?,
        xValue: Float,
        yValue: Float,
        eventMethodType: Byte
    ): Boolean {
        return false
    }

    override fun isIgnoreOriginalSize(): Boolean {
        return false
    }

    override fun getAppName(): String {
        return getString(R.string.app_name)
    }

    override fun getTXTDefaultEncode(): String {
        // Plain-text files the viewer opens default to the GBK charset.
        return "GBK"
    }

    override fun setWriteLog(b: Boolean) {

    }

    override fun isPopUpErrorDlg(): Boolean {
        return true
    }

    override fun setIgnoreOriginalSize(b: Boolean) {
    }

    override fun isShowProgressBar(): Boolean {
        return true
    }

    override fun isDrawPageNumber(): Boolean {
        return true
    }

    /**
     * Every error code gets the same short toast, and the code itself is not shown.
     */
    override fun error(errorCode: Int) {
        Toast.makeText(this, R.string.doc_load_file_failed, Toast.LENGTH_SHORT).show()
    }

    override fun showProgressBar(b: Boolean) {

    }

    override fun setFindBackForwardState(b: Boolean) {

    }

    override fun setThumbnail(b: Boolean) {

    }

    override fun doActionEvent(actionID: Int, obj: Any?): Boolean {
        return false
    }

    override fun isShowFindDlg(): Boolean {
        return true

    }

    override fun isChangePage(): Boolean {
        return true
    }

    override fun isTouchZoom(): Boolean {
        return true
    }

    override fun isZoomAfterLayoutForWord(): Boolean {
        return true
    }

    override fun isShowZoomingMsg(): Boolean {
        return true
    }

    override fun fullScreen(b: Boolean) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doc_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (currentItem == null) {
            finish()
            return
        }
        enableEdgeToEdge()
        // Draws edge to edge and hands window insets to WindowInsetsListener(5).
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsListener(5))
        MediationFiller(this)

        val manager = MediaFileManager.instance
        // Launched on the manager's scope rather than on lifecycleScope, with the item already
        // known to be non-null.
        manager.scope.launch { RecentFileTouch(currentItem!!).run() }
        if (currentItem?.fileBean?.fileType == 2) {
            binding.progressBar?.visibility = View.VISIBLE
        }

        AppPrefs.setOnClickListeners(arrayOf(binding.imageView,
            binding.subtitleView,
            binding.titleView,
            binding.pageCountView,
            binding.pageNumberView,
            binding.footerView,
            binding.hintView
        ), ClickDispatcher(this, 8))
        // Needs a non-null path. currentItem was already checked above, and the viewer answers
        // through openFileFinish or error.
        mainControl.openFile(currentItem?.fileBean?.filePath!!)
    }

    override fun onCreateDialog(id: Int): Dialog {
        // Dialog ids come from the viewer, so creating the dialog is handed back to MainControl.
        return mainControl.getDialog(this, id)
    }

    /**
     * Releases the viewer and each AToolsbar among the frame's children; other children are left
     * as they are.
     */
    override fun dispose() {
        mainControl.dispose()
        for (i in 0 until binding.frame!!.childCount) {
            val view = binding.frame!!.getChildAt(i)
            if (view is AToolsbar) {
                view.dispose()
            }
        }
    }


    override fun onDestroy() {
        dispose()
        super.onDestroy()
    }

    override fun openFileFinish() {
        // Adds the viewer's view, filling the frame, only after the viewer reports that the file
        // has opened.
        binding.frame!!.also {
            it.addView(
                mainControl.view,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
        }
    }

    override fun changePage() {

    }

    override fun changeZoom() {

    }

    /**
     * Passes status updates on to whichever frame children are toolbars.
     */
    override fun updateToolsbarStatus() {
        for (i in 0 until binding.frame!!.childCount) {
            val view = binding.frame!!.getChildAt(i)
            if (view is AToolsbar) {
                view.updateStatus()
            }
        }
    }

    override fun updateViewImages(viewList: List<View?>?) {

    }

    /**
     * Shows a FileNameDialog prefilled with the file's path; the DocViewCallback set as onConfirm
     * acts once the user confirms.
     */
    override fun onDelete(file: FileTotalBean) {
        val nameDialog = FileNameDialog(this, 1)
        nameDialog.onConfirm = DocViewCallback(this,file,0)
        nameDialog.showWithPath(file.fileBean.filePath)
    }

    override fun onDuplicate(file: FileTotalBean) {
        (fileInfoDialog as FileInfoDialog).bindItem(file)
    }

    override fun onShare(file: FileTotalBean) {
        val dialog = ActionDialog(this)
        // Code 1 selects the ActivityScopeLauncher action, which runs on this file when the dialog
        // calls back.
        dialog.callback = ActivityScopeLauncher(1,this,file)
        dialog.show()
    }

    override fun onFlagChanged(file: FileTotalBean, isFlag: Boolean) {
        // Hands the file and the new flag to the manager's launchDeleteFile.
        MediaFileManager.instance.launchDeleteFile(file, isFlag)
    }

    override fun onArchive(file: FileTotalBean) {
        D1_2.shareFiles(this, file.fileBean.filePath)
    }

    companion object {
         /**
          * Converts 93dp to pixels once, when the companion is loaded.
          */
         @JvmField val toolbarHeightPx = DimensionUtil.dpToPx(93f)

    }
}
