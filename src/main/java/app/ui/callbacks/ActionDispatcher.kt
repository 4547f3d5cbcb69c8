/*
 * Routes tap and list callbacks for several screens through one two-argument function, choosing
 * the behaviour by the type code given at construction. What target, extra, p1 and p2 hold depends
 * on the type, and each branch casts them to the adapter, activity or item it expects, so a
 * mismatched pairing fails with a ClassCastException. Types 0 and 3 check a colour swatch and pass
 * its colour to a drawing surface. Types 1, 2 and 4 update list state and notify adapters, and
 * type 5 handles sign selection. Any other type collects coroutine context elements into an array,
 * and every call returns Unit.
 */
package app.ui.callbacks

import app.file.SignBean
import app.monitor.ColorItem
import app.model.AllPhotoItem
import app.model.ItemKind
import app.sticker.PaintSticker
import app.storage.CameraFileAdapter
import app.storage.ImageAdapter
import app.storage.ThumbnailStripAdapter
import app.storage.RecentFileAdapter
import com.example.myapplication.R
import com.example.myapplication.ui.AddSignActivity
import com.example.myapplication.ui.AllPhotoActivity
import com.example.myapplication.ui.Image2PdfActivity
import com.example.myapplication.ui.PdfViewActivity
import com.example.myapplication.ui.PhotoPreviewActivity
import com.example.myapplication.ui.SignListActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ActionDispatcher(private val type: Int, val target: Any?, val extra: Any?) :
        (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (type) {
            0 -> {
                val holder = p1 as BindingViewHolder
                val position = holder.modelPosition
                (target as BindingAdapter).setChecked(position, true)
                // The swatch is checked even when the model is not a ColorItem; only the paint
                // colour update depends on the safe cast.
                val colorItem = holder.getModel<Any>() as? ColorItem
                if (colorItem != null) {
                    (extra as AddSignActivity).binding.drawBoard.setPaintColor(colorItem.color)
                }
            }

            1 -> {
                val item = p1 as AllPhotoItem
                val position = p2 as Int
                item.selected = !item.selected
                (target as CameraFileAdapter).notifyItemChanged(position)
                val activity = extra as AllPhotoActivity
                // Deselecting while the full list shows flips the dropdown icon. Selecting while
                // it does not show flips the icon only when every non-camera item is selected, so
                // camera entries never block that check.
                if (!item.selected && activity.showingAll) {
                    activity.toggleDropdownIcon()
                }
                if (!activity.showingAll && item.selected) {
                    if (activity.photoList.all { it.selected || it.kind == ItemKind.Camera }) {
                        activity.toggleDropdownIcon()
                    }
                }
            }

            2 -> {
                val uri = p1 as String
                val activity = target as Image2PdfActivity
                activity.imageList.remove(uri)
                (extra as RecentFileAdapter).notifyDataSetChanged()
                val titleView = activity.binding.titleText
                // The count put into the title is the list size after removal minus one, so 4
                // entries left gives 3.
                val title = String.format(
                    activity.getString(R.string.image_to_pdf_title), activity
                        .imageList.size - 1
                )
                titleView.text = title
            }

            3 -> {
                val holder = p1 as BindingViewHolder
                val position = holder.modelPosition
                (target as BindingAdapter).setChecked(position, true)
                val colorItem = holder.getModel<Any>() as? ColorItem
                if (colorItem != null) {
                    val activity = extra as PdfViewActivity
                    activity.viewModel.paintColor = colorItem.color
                    val view = activity.binding.pdfView
                    // Failures inside this block are swallowed, so the view model keeps the new
                    // colour even if the board or sticker update throws.
                    runCatching {
                        view.binding.drawBoard.setPaintColor(colorItem.color)
                        val currentSticker = view.binding.stickerView.currentSticker
                        // A selected PaintSticker is recoloured only in edit mode 1; in any other
                        // mode only the draw board and the view model get the colour.
                        if (currentSticker is PaintSticker) {
                            if ((view.context as PdfViewActivity).viewModel.editMode == 1) {
                                currentSticker.paint.setColor(colorItem.color)
                                view.binding.stickerView.invalidate()
                            }
                        }
                    }
                }
            }

            4 -> {
                val url = p1 as String
                val position = p2 as Int
                val activity = target as PhotoPreviewActivity
                activity.imageUrls.remove(url)
                (extra as ThumbnailStripAdapter).notifyItemRemoved(position)
                (activity.previewAdapter.value as ImageAdapter).notifyItemRemoved(position)
                // Removing the last URL closes the preview.
                if (activity.imageUrls.isEmpty()) {
                    activity.closePreview()
                }
            }

            5 -> {
                val holder = p1 as BindingViewHolder
                if ((holder.getModel<Any>() as? SignBean) != null) {
                    val adapter = target as BindingAdapter
                    // While the footer shows (not editing), the tapped sign is checked; otherwise its
                    // check flips: false if it is already checked, true if not.
                    if (adapter.footerCount > 0) {
                        adapter.setChecked(holder.layoutPosition, true)
                    } else {
                        val key = holder.modelPosition
                        if (adapter.checkedPosition.contains(key)) {
                            adapter.setChecked(key, false)
                        } else {
                            adapter.setChecked(key, true)
                        }
                    }
                } else {
                    // A tap on a String model launches the activity's result launcher with no
                    // input.
                    if ((holder.getModel<Any>() as? String) != null) {
                        (extra as SignListActivity).resultLauncher.launch(Unit)
                    }
                }
            }

            else -> {
                val element = p2 as CoroutineContext.Element
                // The IntRef counter is read and then incremented, so successive calls fill slots
                // 0, 1, 2 in order; the array needs a slot for every element passed in.
                val i = (extra as Ref.IntRef).element++
                (target as Array<CoroutineContext>)[i] = element
            }
        }
        return Unit
    }
}
