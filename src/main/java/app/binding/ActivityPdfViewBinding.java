/*
 * Binds the PDF editing layout in two ways. The root and seven tagged views go through mapBindings
 * into the superclass fields. The bars, buttons and tab layout are looked up by findViewById after
 * super returns. One dirty flag is raised at the end of construction and cleared by
 * executeBindings, which writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.example.myapplication.R;
import com.example.myapplication.pdf.PdfRendererView;
import com.example.myapplication.view.stickeview.StickerView;

/**
 * Binding of activity_pdf_view. It has no variables: m accepts any id, h ignores every change and c
 * only clears the flags.
 */
public final class ActivityPdfViewBinding extends PdfViewActivityBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  // view id -> index in the bindings array; index 0 is the root
  static {
    viewIds.put(R.id.pdfView, 1);
    viewIds.put(R.id.undoButton, 2);
    viewIds.put(R.id.redoButton, 3);
    viewIds.put(R.id.saveButton, 4);
    viewIds.put(R.id.rvColorList, 5);
    viewIds.put(R.id.etText, 6);
    viewIds.put(R.id.stickerView, 7);
  }

  /**
   * Holds -1 only until the constructor sets it to 1.
   */
  public long dirtyFlags = -1L;
  // the viewer's bars, found by id
  public final View ivBack, topBar, editBar, textPanel, loadingView, btnFullScreen, btnExitFullScreen, btnRotate, btnShare,
      btnMore, btnAnnotate, btnPen, btnEraser, btnSign, btnCancelEdit, btnTextCancel, btnTextConfirm;
  public final TabLayout tabLayout;

  public ActivityPdfViewBinding(View root) {
    // Eight slots: the root plus the seven ids of viewIds. An id absent from the layout leaves
    // null in its field.
    this(root, ViewDataBinding.mapBindings(root, 8, viewIds));
  }

  private ActivityPdfViewBinding(View root, Object[] bindings) {
    // The casts follow slot order, so pdfView must be a PdfRendererView and stickerView a
    // StickerView, or construction throws ClassCastException.
    super(root, (ConstraintLayout) bindings[0], (PdfRendererView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5], (EditText) bindings[6], (StickerView) bindings[7]);
    main.setTag(null);
    // findViewById searches the whole tree under root and returns null when the id is absent, so
    // any of these fields may be null. Being final, they can only be assigned here.
    ivBack = root.findViewById(R.id.ivBack);
    topBar = root.findViewById(R.id.topBar);
    editBar = root.findViewById(R.id.editBar);
    textPanel = root.findViewById(R.id.textPanel);
    loadingView = root.findViewById(R.id.loadingView);
    btnFullScreen = root.findViewById(R.id.btnFullScreen);
    btnExitFullScreen = root.findViewById(R.id.btnExitFullScreen);
    btnRotate = root.findViewById(R.id.btnRotate);
    btnShare = root.findViewById(R.id.btnShare);
    btnMore = root.findViewById(R.id.btnMore);
    btnAnnotate = root.findViewById(R.id.btnAnnotate);
    btnPen = root.findViewById(R.id.btnPen);
    btnEraser = root.findViewById(R.id.btnEraser);
    btnSign = root.findViewById(R.id.btnSign);
    btnCancelEdit = root.findViewById(R.id.btnCancelEdit);
    btnTextCancel = root.findViewById(R.id.btnTextCancel);
    btnTextConfirm = root.findViewById(R.id.btnTextConfirm);
    // The generic findViewById infers TabLayout from the field, so a view of another type with
    // this id throws ClassCastException here.
    tabLayout = root.findViewById(R.id.tabLayout);
    // Runs after every lookup, so the binding is attached to the root only once all its fields are
    // filled.
    setRootTag(root);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // The scheduled pass calls executeBindings, which clears the flag and sets nothing on the bars
    // found above.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing to 0 makes hasPendingBindings false until something raises the flag again.
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean onFieldChange(BaseObservable observable, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
