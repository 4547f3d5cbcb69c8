/*
 * Maps this app's layout resources to their binding objects for the data-binding framework. A
 * static table turns each R.layout id into a small index. getDataBinder(int, View) switches on
 * that index and checks the root view's layout tag string, then either builds the matching binding
 * or throws when the tag differs. Most cases call a binding constructor directly. Four cases
 * (item_pdf_page, item_pdf_thumbnail, item_signature_add, pdf_rendererview) instead gather child
 * views with mapBindings, set dirty flags, attach the binding to the root view and request a
 * rebind. Tag strings map back to layout ids through LayoutIdLookup.ids.
 */
package com.example.myapplication;

import app.binding.ActivityNoNotifyBinding;
import app.binding.ActivityOperateResultBinding;
import app.binding.ActivityPdfViewBinding;
import app.binding.ActivityPermissionBinding;
import app.binding.ActivityPermissionHelperBinding;
import app.binding.ActivityPhotoPreviewBinding;
import app.binding.ImageCardBinding;
import app.binding.PageListBinding;
import app.binding.LinearPanelBinding;
import app.binding.LinearListBinding;
import app.binding.RefreshListBinding;
import app.binding.TabPagerBinding;
import app.binding.ConstraintGridBinding;
import app.binding.StatefulViewBinding;
import app.binding.MainListBinding;
import app.binding.ImageRowBindingImpl;
import app.binding.PreviewItemBinding;
import app.binding.FileItemBinding;
import app.binding.IconItemBindingImpl;
import app.binding.CameraBinding;
import app.binding.FrameProgressBindingImpl;
import app.binding.CropBinding;
import app.binding.ProgressFrameBindingImpl;
import app.binding.PdfPageBindingImpl;
import app.binding.DrawPageBinding;
import app.binding.LottieBinding;
import app.binding.RecyclerItemBinding;
import app.binding.LottieTextBinding;
import app.binding.BannerBinding;
import app.binding.RecyclerImageBinding;
import app.binding.ProgressBinding;
import app.binding.ViewPagerBinding;
import app.binding.DrawBoardBinding;
import app.binding.LottieAnimBinding;
import lookup.LayoutIdLookup;

import text.Messages;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.pdf.CustomVerticalSeekBar;
import com.example.myapplication.pdf.PinchZoomRecyclerView;
import com.example.myapplication.view.drawboard.view.DrawBoardView;
import com.example.myapplication.view.stickeview.StickerView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices 1 to 36 for this mapper's layouts, used as the switch labels in getDataBinder. They
   * start at 1 because SparseIntArray.get yields 0 for an id it does not hold, so 0 is kept free
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDSIGN = 1;
  private static final int LAYOUT_ACTIVITYALLPHOTO = 2;
  private static final int LAYOUT_ACTIVITYBATCH = 3;
  private static final int LAYOUT_ACTIVITYCAMERA = 4;
  private static final int LAYOUT_ACTIVITYCROP = 5;
  private static final int LAYOUT_ACTIVITYDOCVIEW = 6;
  private static final int LAYOUT_ACTIVITYFILEGUIDE = 7;
  private static final int LAYOUT_ACTIVITYIMAGE2PDF = 8;
  private static final int LAYOUT_ACTIVITYIMAGE2PDFLOADING = 9;
  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 10;
  private static final int LAYOUT_ACTIVITYLANG = 11;
  private static final int LAYOUT_ACTIVITYLOADING = 12;
  private static final int LAYOUT_ACTIVITYMAIN = 13;
  private static final int LAYOUT_ACTIVITYNONOTIFY = 14;
  private static final int LAYOUT_ACTIVITYOPERATERESULT = 15;
  private static final int LAYOUT_ACTIVITYPDFVIEW = 16;
  private static final int LAYOUT_ACTIVITYPERMISSION = 17;
  private static final int LAYOUT_ACTIVITYPERMISSIONHELPER = 18;
  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 19;
  private static final int LAYOUT_ACTIVITYSCANFILE = 20;
  private static final int LAYOUT_ACTIVITYSCANRESULT = 21;
  private static final int LAYOUT_ACTIVITYSEARCH = 22;
  private static final int LAYOUT_ACTIVITYSETTING = 23;
  private static final int LAYOUT_ACTIVITYSIGNLIST = 24;
  private static final int LAYOUT_FRAGMENTFILELIST = 25;
  private static final int LAYOUT_FRAGMENTFILETYPE = 26;
  private static final int LAYOUT_FRAGMENTTOOL = 27;
  private static final int LAYOUT_ITEMCOLOR = 28;
  private static final int LAYOUT_ITEMFILEBEAN = 29;
  private static final int LAYOUT_ITEMFILECHECKMODE = 30;
  private static final int LAYOUT_ITEMLANG = 31;
  private static final int LAYOUT_ITEMPDFPAGE = 32;
  private static final int LAYOUT_ITEMPDFTHUMBNAIL = 33;
  private static final int LAYOUT_ITEMSIGNATURE = 34;
  private static final int LAYOUT_ITEMSIGNATUREADD = 35;
  private static final int LAYOUT_PDFRENDERERVIEW = 36;

  /**
   * Holds the R.layout resource id to local index pairs. The initial capacity of 36 equals the
   * number of entries the static block puts, so filling it needs no growth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(36);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. A layout
    // left out here would make getDataBinder return null for it, even though it has a case below.
    layoutIds.put(R.layout.activity_add_sign, LAYOUT_ACTIVITYADDSIGN);
    layoutIds.put(R.layout.activity_all_photo, LAYOUT_ACTIVITYALLPHOTO);
    layoutIds.put(R.layout.activity_batch, LAYOUT_ACTIVITYBATCH);
    layoutIds.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    layoutIds.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    layoutIds.put(R.layout.activity_doc_view, LAYOUT_ACTIVITYDOCVIEW);
    layoutIds.put(R.layout.activity_file_guide, LAYOUT_ACTIVITYFILEGUIDE);
    layoutIds.put(R.layout.activity_image2_pdf, LAYOUT_ACTIVITYIMAGE2PDF);
    layoutIds.put(R.layout.activity_image2_pdfloading, LAYOUT_ACTIVITYIMAGE2PDFLOADING);
    layoutIds.put(R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    layoutIds.put(R.layout.activity_lang, LAYOUT_ACTIVITYLANG);
    layoutIds.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_no_notify, LAYOUT_ACTIVITYNONOTIFY);
    layoutIds.put(R.layout.activity_operate_result, LAYOUT_ACTIVITYOPERATERESULT);
    layoutIds.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    layoutIds.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    layoutIds.put(R.layout.activity_permission_helper, LAYOUT_ACTIVITYPERMISSIONHELPER);
    layoutIds.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    layoutIds.put(R.layout.activity_scan_file, LAYOUT_ACTIVITYSCANFILE);
    layoutIds.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_sign_list, LAYOUT_ACTIVITYSIGNLIST);
    layoutIds.put(R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    layoutIds.put(R.layout.fragment_file_type, LAYOUT_FRAGMENTFILETYPE);
    layoutIds.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    layoutIds.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    layoutIds.put(R.layout.item_file_bean, LAYOUT_ITEMFILEBEAN);
    layoutIds.put(R.layout.item_file_check_mode, LAYOUT_ITEMFILECHECKMODE);
    layoutIds.put(R.layout.item_lang, LAYOUT_ITEMLANG);
    layoutIds.put(R.layout.item_pdf_page, LAYOUT_ITEMPDFPAGE);
    layoutIds.put(R.layout.item_pdf_thumbnail, LAYOUT_ITEMPDFTHUMBNAIL);
    layoutIds.put(R.layout.item_signature, LAYOUT_ITEMSIGNATURE);
    layoutIds.put(R.layout.item_signature_add, LAYOUT_ITEMSIGNATUREADD);
    layoutIds.put(R.layout.pdf_rendererview, LAYOUT_PDFRENDERERVIEW);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List collectDependencies() {
    // Builds a new list on each call with three mappers: the base adapters one, the brv library's
    // one and the common module's mapper. The capacity of 3 matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.example.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    // Translates the framework's resource id into the local index. For example,
    // R.layout.activity_crop gives 5 (LAYOUT_ACTIVITYCROP), while an id from another module is
    // absent and gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids found in the table go on. Any other id skips every check and reaches the null
    // return at the end of the method.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry its tag string on the root view, because each case picks its
      // binding by comparing against that string. A missing tag fails here rather than in a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag variant of its own layout. Any other tag for a known
      // layout throws IllegalArgumentException, so there is no silent null for a mismatched view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSIGN: {
          // Example: for index 1 a root tagged "layout/activity_add_sign_0" yields a
          // DrawBoardBinding. The constant string is the receiver of equals, so a non-String tag
          // just compares unequal and falls to the throw.
          if ("layout/activity_add_sign_0".equals(tag)) {
            return new DrawBoardBinding(view);
          }
          // The exception text is built by Messages.concat from the received tag and this layout's
          // message. Every other case repeats this pattern with its own layout name.
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_add_sign is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYALLPHOTO: {
          if ("layout/activity_all_photo_0".equals(tag)) {
            return new MainListBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_all_photo is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYBATCH: {
          if ("layout/activity_batch_0".equals(tag)) {
            return new PreviewItemBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_batch is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new CameraBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_camera is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new CropBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_crop is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYDOCVIEW: {
          if ("layout/activity_doc_view_0".equals(tag)) {
            return new PdfPageBindingImpl(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_doc_view is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFILEGUIDE: {
          if ("layout/activity_file_guide_0".equals(tag)) {
            return new LottieBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_file_guide is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYIMAGE2PDF: {
          if ("layout/activity_image2_pdf_0".equals(tag)) {
            return new RecyclerItemBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_image2_pdf is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYIMAGE2PDFLOADING: {
          if ("layout/activity_image2_pdfloading_0".equals(tag)) {
            return new LottieTextBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_image2_pdfloading is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYIMAGEEDIT: {
          if ("layout/activity_image_edit_0".equals(tag)) {
            return new BannerBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_image_edit is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYLANG: {
          if ("layout/activity_lang_0".equals(tag)) {
            return new RecyclerImageBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_lang is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ProgressBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_loading is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ViewPagerBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYNONOTIFY: {
          if ("layout/activity_no_notify_0".equals(tag)) {
            return new ActivityNoNotifyBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_no_notify is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYOPERATERESULT: {
          if ("layout/activity_operate_result_0".equals(tag)) {
            return new ActivityOperateResultBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_operate_result is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_pdf_view is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_permission is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPERMISSIONHELPER: {
          if ("layout/activity_permission_helper_0".equals(tag)) {
            return new ActivityPermissionHelperBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_permission_helper is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_photo_preview is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSCANFILE: {
          if ("layout/activity_scan_file_0".equals(tag)) {
            return new LottieAnimBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_scan_file is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ImageCardBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_scan_result is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new PageListBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_search is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new LinearPanelBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_setting is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSIGNLIST: {
          if ("layout/activity_sign_list_0".equals(tag)) {
            return new LinearListBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for activity_sign_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFILELIST: {
          if ("layout/fragment_file_list_0".equals(tag)) {
            return new RefreshListBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for fragment_file_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFILETYPE: {
          if ("layout/fragment_file_type_0".equals(tag)) {
            return new TabPagerBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for fragment_file_type is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new ConstraintGridBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for fragment_tool is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            // Same binding class as the item_signature case, which passes 1 here instead of 0. The
            // first constructor argument is the only thing that tells the two layouts apart.
            return new StatefulViewBinding(0, view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for item_color is invalid. Received: "));
        }
        case  LAYOUT_ITEMFILEBEAN: {
          if ("layout/item_file_bean_0".equals(tag)) {
            return new ImageRowBindingImpl(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for item_file_bean is invalid. Received: "));
        }
        case  LAYOUT_ITEMFILECHECKMODE: {
          if ("layout/item_file_check_mode_0".equals(tag)) {
            return new FileItemBinding(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for item_file_check_mode is invalid. Received: "));
        }
        case  LAYOUT_ITEMLANG: {
          if ("layout/item_lang_0".equals(tag)) {
            return new IconItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for item_lang is invalid. Received: "));
        }
        case  LAYOUT_ITEMPDFPAGE: {
          if ("layout/item_pdf_page_0".equals(tag)) {
            // Gathers the 3 views of this layout into an array, guided by the binding's
            // sViewsWithIds table. The casts below must match the view type stored in each slot,
            // or a ClassCastException is thrown.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, FrameProgressBindingImpl.sViewsWithIds);
            FrameProgressBindingImpl binding = new FrameProgressBindingImpl(view, (FrameLayout) bindings[0],
                    (ImageView) bindings[1], (ProgressBar) bindings[2]);
            // This value is replaced under the binding's lock a few lines below, before any rebind
            // is requested.
            binding.mDirtyFlags = -1L;
            // Clears the frame view's plain tag. The binding is stored afterwards under the
            // R.id.dataBinding key, which Android keeps apart from the plain tag, so this clearing
            // does not remove it.
            binding.frame.setTag(null);
            // attach the binding to its root view
            view.setTag(R.id.dataBinding, binding);
            // The dirty flags are written while holding the binding's own monitor. Any code that
            // reads them under the same monitor therefore sees the final value of 1.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // Asks the data-binding framework to schedule a pass that applies the pending flagged
            // bindings, so the views are filled after this method returns the binding.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for item_pdf_page is invalid. Received: "));
        }
        case  LAYOUT_ITEMPDFTHUMBNAIL: {
          if ("layout/item_pdf_thumbnail_0".equals(tag)) {
            // Gathers 5 views into slots 0 to 4. The constructor takes them in the order 0, 1, 3,
            // 4, then 2, so slot 2 is passed last as a plain View.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, ProgressFrameBindingImpl.sViewsWithIds);
            // The slot-to-parameter order here has to match the constructor's parameter list.
            // Swapping two slots of different view types would fail with a ClassCastException.
            ProgressFrameBindingImpl binding = new ProgressFrameBindingImpl(view, (FrameLayout) bindings[0],
                    (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[4], (View) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.frame.setTag(null);
            // attach the binding to its root view
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for item_pdf_thumbnail is invalid. Received: "));
        }
        case  LAYOUT_ITEMSIGNATURE: {
          if ("layout/item_signature_0".equals(tag)) {
            // Shares its class with item_color; see the 0 passed in that case.
            return new StatefulViewBinding(1, view);
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for item_signature is invalid. Received: "));
        }
        case  LAYOUT_ITEMSIGNATUREADD: {
          if ("layout/item_signature_add_0".equals(tag)) {
            // Builds from a single mapped view: mapBindings is called with a count of 1 and no id
            // table, and slot 0 becomes the ConstraintLayout. The trailing constructor argument is
            // 1. The activity_permission_helper case uses the one-argument constructor of the same
            // class.
            ActivityPermissionHelperBinding binding = new ActivityPermissionHelperBinding(view,
                    (ConstraintLayout) ViewDataBinding.mapBindings(view, 1, null)[0], 1);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // attach the binding to its root view
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              // Unlike the other hand-built cases, which set 1, this one leaves the dirty flags at
              // 2 before the rebind request.
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for item_signature_add is invalid. Received: "));
        }
        case  LAYOUT_PDFRENDERERVIEW: {
          if ("layout/pdf_rendererview_0".equals(tag)) {
            // Gathers 8 views. The constructor below takes the slots in the order 4, 0, 2, 1, 7,
            // 6, 3, 5, so each cast must match the view type mapBindings placed in that slot.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, DrawPageBinding.viewIds);
            DrawPageBinding binding = new DrawPageBinding(view, (CardView) bindings[4], (ConstraintLayout) bindings[0],
                    (DrawBoardView) bindings[2], (PinchZoomRecyclerView) bindings[1], (RecyclerView) bindings[7],
                    (CustomVerticalSeekBar) bindings[6], (StickerView) bindings[3], (TextView) bindings[5]);
            binding.dirtyFlags = -1L;
            // Clears the plain tag of the root field before the keyed R.id.dataBinding tag is set.
            // As in the other hand-built cases, the flags are then set to 1 and a rebind is
            // requested.
            binding.root.setTag(null);
            // attach the binding to its root view
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Messages.concat(tag,
                  "The tag for pdf_rendererview is invalid. Received: "));
        }
      }
    }
    // Reached only for ids absent from layoutIds. Every known layout either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so no ArrayIndexOutOfBoundsException is
    // raised.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this only checks that the first view is tagged and throws if not. It
    // constructs no binding in any case, so a tagged view still gets null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Looks the tag string up in LayoutIdLookup.ids and casts the result to Integer. A missing
    // entry gives null, which becomes 0 rather than being unboxed, so 0 means "unknown" just as it
    // does for a null tag.
    Integer tmpVal = (Integer) LayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
