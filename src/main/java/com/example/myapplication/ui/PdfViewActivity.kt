/*
 * Hosts a PdfRendererView and drives its edit layers from a tab bar. The selected tab index sets
 * EditState.editMode, shows the edit bar, and turns on the draw board, the signature picker or the
 * text panel. EditState lives in a ViewModel, so the mode, colour and selection outlast
 * configuration changes. loadPdf opens the document that document() returns, and one screen-wide
 * flag lets the first load jump straight to the tab named by the action. Back checks the draw
 * board and the sticker layer for unsaved work before leaving.
 */
package com.example.myapplication.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.binding.ActivityPdfViewBinding
import app.callbacks.DispatchCallback
import app.clicks.ClickDispatcher
import app.clicks.ConfirmDialog
import app.clicks.ActionDialog
import app.clicks.FileNameDialog
import app.clicks.ItemActionDialog
import app.clicks.ItemActionListener
import app.clicks.FileInfoDialog
import app.jsonstore.MediaFileManager
import app.pdf.ActivityScopeLauncher
import app.pdf.PdfViewCallback
import com.google.android.gms.internal.measurement.D1_2
import app.collections.SwitchLambda
import app.file.FileTotalBean
import app.jsonstore.ValueProvider
import app.monitor.ColorItem
import app.storage.ResultContract
import app.ui.callbacks.LiveDataObserver
import app.ui.callbacks.PdfViewProvider
import app.ui.callbacks.PdfViewRunnable
import app.ui.callbacks.RecyclerSetupHandler
import app.ui.callbacks.TabSelectionListener
import app.ui.callbacks.ViewModelAccessor
import com.example.myapplication.R
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import io.legere.pdfiumandroid.PdfPasswordException
import java.io.File

/**
 * Shows a PDF (extras fileInfo, password, action) and edits it: action 1 note (pen), 2 sign, 3
 * text opens the matching edit tab.
 */
class PdfViewActivity : BaseActivity<ActivityPdfViewBinding>(), ItemActionListener {


    // The actions sheet's listener, as in the other screens that show it: rename through the name dialog
    // (PdfViewCallback kind 6), delete after confirmation (ActivityScopeLauncher kind 2), share, details, favourite.
    override fun onDelete(file: FileTotalBean) {
        val nameDialog = FileNameDialog(this, 1)
        nameDialog.onConfirm = PdfViewCallback(this, file, 6)
        nameDialog.showWithPath(file.fileBean.filePath)
    }

    override fun onShare(file: FileTotalBean) {
        val dialog = ActionDialog(this)
        dialog.callback = ActivityScopeLauncher(2, this, file)
        dialog.show()
    }

    override fun onArchive(file: FileTotalBean) {
        D1_2.shareFiles(this, file.fileBean.filePath)
    }

    override fun onDuplicate(file: FileTotalBean) {
        FileInfoDialog(this).bindItem(file)
    }

    override fun onFlagChanged(file: FileTotalBean, isFlag: Boolean) {
        MediaFileManager.instance.launchDeleteFile(file, isFlag)
    }
    companion object {
        /**
         * This flag is shared by all instances. loadPdf clears it when it uses it, so only one
         * load selects an initial tab until something sets it again.
         */
        @JvmField var initialTabPending = false
        @JvmField var cachedTabs: List<ColorItem>? = null
        @JvmField val barHeightPx: Lazy<Any> = lazy(ValueProvider(15) as () -> Any)
        @JvmField var flag = false
    }

    /** Edit state: bars shown, pen colour, edit mode (0 none, 1 note, 2 sign, 3 text), chosen tab. */
    class EditState : ViewModel() {
        @JvmField var barsVisible = true
        @JvmField var paintColor = -16777216
        @JvmField var editMode = 0
        @JvmField var selectedIndex = 0
    }

    /**
     * The store, factory and extras come from ViewModelAccessor kinds 1, 0 and 2. Because the
     * ViewModel outlives recreation, the edit state survives rotation.
     */
    val viewModel: EditState by ViewModelLazy(EditState::class, ViewModelAccessor(this, 1) as () -> ViewModelStore,
        ViewModelAccessor(this, 0) as () -> ViewModelProvider.Factory, ViewModelAccessor(this, 2) as () -> CreationExtras)
    val fileActionDialog: Lazy<ItemActionDialog> = lazy(PdfViewProvider(this, 0) as () -> ItemActionDialog)
    /**
     * Its value is passed to initWithFile as the document's password.
     */
    val outputPath: Lazy<String?> = lazy(PdfViewProvider(this, 5) as () -> String?)
    @JvmField val tabTitles: Lazy<List<String>> = lazy(PdfViewProvider(this, 6) as () -> List<String>)
    var onTextConfirmed: ((String) -> Any)? = null
    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the activity starts; results go to DispatchCallback kind 14.
     */
    private val signLauncher = registerForActivityResult(ResultContract(3), DispatchCallback(this, 14))

    override fun getLayoutId(): Int = R.layout.activity_pdf_view

    /**
     * Each call builds a new PdfViewProvider and invokes it; loadPdf's !! throws if this returns
     * null.
     */
    fun document(): FileTotalBean? = PdfViewProvider(this, 3).invoke() as FileTotalBean?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single ClickDispatcher kind 12 serves all sixteen buttons below.
        val listener = ClickDispatcher(this, 12)
        arrayOf<View>(binding.ivBack, binding.btnFullScreen, binding.btnExitFullScreen, binding.btnRotate, binding.btnShare,
            binding.btnMore, binding.btnAnnotate, binding.btnPen, binding.btnEraser, binding.btnSign, binding.saveButton,
            binding.btnCancelEdit, binding.btnTextCancel, binding.btnTextConfirm, binding.undoButton, binding.redoButton)
            .forEach { it.setOnClickListener(listener) }
        // The colour list is set up with RecyclerSetupHandler kind 4 and filled from
        // PdfViewHelper's palette.
        binding.rvColorList.setup(RecyclerSetupHandler(this, 4) as BindingAdapter.(RecyclerView) -> Unit).models = app.heartbeat.PdfViewHelper.getPalette()
        binding.rvColorList.post(PdfViewRunnable(this, 0))
        for (title in tabTitles.value) {
            val tab = binding.tabLayout.newTab().setCustomView(R.layout.pdf_tab_item)
            (tab.customView!!.findViewById<TextView>(R.id.mTabContent)).text = title
            // Tabs are added unselected and the listener is attached only after the loop, so
            // building the bar triggers no mode change.
            binding.tabLayout.addTab(tab, false)
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 0))
        val drawBoard = binding.pdfView.binding.drawBoard
        // The board's undo and redo availability feeds the observers from PdfViewProvider kinds 7
        // and 8, which are tied to this activity's lifecycle.
        drawBoard.isHasUndo.observe(this, PdfViewProvider(this, 7).invoke() as LiveDataObserver)
        drawBoard.isHasRedo.observe(this, PdfViewProvider(this, 8).invoke() as LiveDataObserver)
        binding.pdfView.post(PdfViewRunnable(this, 2))
    }

    /** Opens the document; a refused password closes the screen. */
    fun loadPdf() {
        try {
            // Only a password failure is caught here; document()!! throws when no document is
            // available.
            binding.pdfView.initWithFile(File(document()!!.fileBean.filePath), outputPath.value)
        } catch (e: PdfPasswordException) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            // Returning after finish means no tab is selected for a document that never opened.
            finish()
            return
        }
        val action = PdfViewProvider(this, 4).invoke() as Int
        // Action 1, 2 or 3 selects tab 0, 1 or 2. Any other action leaves the tabs alone and also
        // leaves the flag set.
        if (initialTabPending && action in 1..3) {
            initialTabPending = false
            binding.tabLayout.getTabAt(action - 1)!!.select()
        }
    }

    /** The edit bar and draw board follow the chosen tab: 0 note (pen), 1 sign, 2 text. */
    fun applyCurrentMode() {
        // The mode is the tab index plus one, so tab 2 (text) gives editMode 3.
        viewModel.editMode = viewModel.selectedIndex + 1
        binding.editBar.visibility = View.VISIBLE
        // Only the note tab shows the draw board and turns off page zoom; the sign and text tabs
        // keep the board hidden.
        binding.pdfView.setEditing(viewModel.selectedIndex == 0)
        // Only strokes drawn after this use the colour; earlier ones keep theirs, because each
        // stroke holds its own paint.
        binding.pdfView.binding.drawBoard.setPaintColor(viewModel.paintColor)
        when (viewModel.selectedIndex) {
            1 -> setSignMode(true)
            2 -> showTextInput("", true)
        }
    }

    fun toggleEditMode() {
        // Any nonzero mode counts as editing, so this call closes an open edit, or otherwise opens
        // the selected tab's mode.
        if (viewModel.editMode != 0) closeEdit() else applyCurrentMode()
    }

    fun closeEdit() {
        viewModel.editMode = 0
        binding.editBar.visibility = View.GONE
        binding.pdfView.setEditing(false)
        // Closing discards the drawn strokes and stickers rather than only hiding them.
        binding.pdfView.clearEdit()
        showSignBar(false)
    }

    /** Picks a saved signature; the result becomes a sticker (DispatchCallback 14). */
    fun setSignMode(enabled: Boolean) {
        if (enabled) signLauncher.launch(Unit)
    }

    fun showSignBar(shown: Boolean) {
        binding.btnSign.setBackgroundColor(if (shown) getColor(R.color.mShowTitleColor) else 0)
    }

    fun showTextInput(text: String, shown: Boolean) {
        binding.textPanel.visibility = if (shown) View.VISIBLE else View.GONE
        // Hiding returns before setText, so the field keeps its last text.
        if (!shown) return
        binding.etText.setText(text)
        binding.etText.post(PdfViewRunnable(this, 1))
    }

    /** A tap on the pages shows or hides the bars. */
    fun onPageTapped() {
        (if (viewModel.barsVisible) binding.btnFullScreen else binding.btnExitFullScreen).callOnClick()
    }

    private fun hasEdits(): Boolean {
        val pages = binding.pdfView.binding
        // When every stroke has been undone, isHasUndo is false. With no stickers the screen then
        // counts as unedited, even though the redo stack is not empty.
        return pages.drawBoard.isHasUndo.value == true || pages.stickerView.stickerCount > 0
    }

    /** Leaving with unsaved edits asks to save (true) or discard them. */
    override fun handleBack() {
        if (hasEdits()) {
            // This branch never calls finish itself; leaving depends on SwitchLambda kind 10,
            // which handles the dialog's answer.
            val dialog = PdfViewProvider(this, 2).invoke() as ConfirmDialog
            dialog.onResult = SwitchLambda(this, 10)
            dialog.show()
        } else {
            finish()
        }
    }
}
