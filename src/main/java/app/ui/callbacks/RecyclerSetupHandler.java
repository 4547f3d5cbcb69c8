/*
 * Implements seven two-argument callbacks, chosen by index, for several list-based screens.
 * Indices 0, 2, 4 and 6 set up a BindingAdapter: each registers a layout factory for its item
 * class, sets single or multiple selection, and attaches checked and click handlers built from
 * SetupItemHandler, SelectionUpdater, SelectionToggler and ActionDispatcher. Index 1 opens the
 * camera or asks for camera permission, index 3 removes an image in the editor, and index 5 moves
 * the preview pager. The host must be the activity type its branch casts to.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import app.base.BaseActivity;
import app.binding.ImageEditActivityBinding;
import app.binding.PhotoPreviewActivityBinding;
import app.callbacks.ImageUpdateRunnable;
import app.file.FileTotalBean;
import app.file.SignBean;
import app.model.AllPhotoItem;
import app.items.ClickEvent;
import app.monitor.ColorItem;
import app.util.AppPrefs;

import com.example.myapplication.LifecycleCatcher;
import com.example.myapplication.R;
import com.example.myapplication.ui.AddSignActivity;
import com.example.myapplication.ui.AllPhotoActivity;
import com.example.myapplication.ui.BatchActivity;
import com.example.myapplication.ui.CameraActivity;
import com.example.myapplication.ui.ImageEditActivity;
import com.example.myapplication.ui.PdfViewActivity;
import com.example.myapplication.ui.PhotoPreviewActivity;
import com.example.myapplication.ui.SignListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Two-argument callbacks shared by several activities: adapter setup (item type
 * registration, selection and click handlers), the camera shortcut, image removal
 * in the editor and page selection in the preview. Dispatches on {@link #index}.
 */
public final class RecyclerSetupHandler implements Function2 {
    public final int index;
    public final BaseActivity host;

    public RecyclerSetupHandler(BaseActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        BaseActivity host = (BaseActivity) this.host;
        // Index 6 and any higher index fall to the default branch, which sets up the signature
        // list.
        switch (index) {
            case 0:
                BindingAdapter adapter = (BindingAdapter) arg1;
                RecyclerView recyclerView = (RecyclerView) arg2;
                // These checks throw with the given name if the library passes null for the
                // receiver or the view.
                Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // The factory goes into interfacePool when the item type is an interface and
                // into typePool otherwise. Each pair of ResourceIdFunction indices binds the
                // same layout, so either branch gives the same result.
                if (Modifier.isInterface(ColorItem.class.getModifiers())) {
                    adapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(ColorItem.class), new ResourceIdFunction(2, 0));
                } else {
                    adapter.getTypePool().put(Reflection.getOrCreateKotlinClass(ColorItem.class), new ResourceIdFunction(2, 1));
                }
                // SetupItemHandler 0 writes the new checked state onto the ColorItem at the
                // changed position.
                adapter.onChecked(new SetupItemHandler(adapter, 0));
                adapter.onClick(new int[]{R.id.item}, (Function2) new ActionDispatcher(0, adapter, (AddSignActivity) host));
                // Multiple selection stays allowed here, while the file and signature lists switch
                // to single mode.
                adapter.setSingleMode(false);
                return unit;
            case 1:
                AllPhotoItem allPhotoItem = (AllPhotoItem) arg1;
                ((Integer) arg2).getClass();
                Intrinsics.checkNotNullParameter(allPhotoItem, "item");
                AllPhotoActivity activity = (AllPhotoActivity) host;
                // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when camera
                // access is held.
                boolean granted = activity.checkSelfPermission("android.permission.CAMERA") == 0;
                if (granted) {
                    AppPrefs.startActivityAndFinish(activity, CameraActivity.class);
                } else {
                    // Without permission the camera screen is not opened here; the static flag is
                    // raised first, and then the launcher requests CAMERA.
                    LifecycleCatcher.skipResume = true;
                    activity.pickerLauncher.launch("android.permission.CAMERA");
                }
                return unit;
            case 2:
                BindingAdapter adapter2 = (BindingAdapter) arg1;
                RecyclerView recyclerView2 = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(adapter2, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView2, "it");
                if (Modifier.isInterface(FileTotalBean.class.getModifiers())) {
                    adapter2.getInterfacePool().put(Reflection.getOrCreateKotlinClass(FileTotalBean.class), new ResourceIdFunction(2, 2));
                } else {
                    adapter2.getTypePool().put(Reflection.getOrCreateKotlinClass(FileTotalBean.class), new ResourceIdFunction(2, 3));
                }
                // Single mode allows only one file to be checked at a time.
                adapter2.setSingleMode(true);
                adapter2.onChecked(new SelectionUpdater(adapter2, (BatchActivity) host, 0));
                adapter2.onClick(new int[]{R.id.item}, new SelectionToggler(adapter2, 0));
                return unit;
            case 3:
                ClickEvent clickEvent = (ClickEvent) arg1;
                ((Integer) arg2).getClass();
                Intrinsics.checkNotNullParameter(clickEvent, "data");
                ImageEditActivity activity2 = (ImageEditActivity) host;
                // remove drops the first element equal to the clicked data; if nothing matches,
                // the list is unchanged but the pager and indicator are still updated.
                activity2.getImages().remove(clickEvent);
                ImageEditActivityBinding binding = (ImageEditActivityBinding) activity2.getBinding();
                List newImages = activity2.getImages();
                View viewPager = binding.viewPager;
                viewPager.getClass();
                // The pager update is posted to the view's queue, so it runs after this method
                // returns, while the indicator text below is set at once from the pager's current
                // item.
                viewPager.post(new ImageUpdateRunnable(27, viewPager, newImages));
                // The indicator shows a one-based position over the remaining count. Example:
                // pager index 0 with 2 images left reads "1/2".
                activity2.getBinding().indicatorText.setText(activity2.getBinding().viewPager.getCurrentItem() + 1 + "/" + activity2.getImages().size());
                // Once the last image is removed there is nothing left to show, so the screen is
                // left through onBackPressed.
                if (activity2.getImages().isEmpty()) {
                    activity2.onBackPressed();
                }
                return unit;
            case 4:
                BindingAdapter adapter3 = (BindingAdapter) arg1;
                RecyclerView recyclerView3 = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(adapter3, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView3, "it");
                if (Modifier.isInterface(ColorItem.class.getModifiers())) {
                    adapter3.getInterfacePool().put(Reflection.getOrCreateKotlinClass(ColorItem.class), new ResourceIdFunction(2, 6));
                } else {
                    adapter3.getTypePool().put(Reflection.getOrCreateKotlinClass(ColorItem.class), new ResourceIdFunction(2, 7));
                }
                // SetupItemHandler 2 makes the same ColorItem update as index 0, here for the PDF
                // viewer's colour list.
                adapter3.onChecked(new SetupItemHandler(adapter3, 2));
                adapter3.onClick(new int[]{R.id.item}, (Function2) new ActionDispatcher(3, adapter3, (PdfViewActivity) host));
                adapter3.setSingleMode(false);
                return unit;
            case 5:
                String str = (String) arg1;
                int position = (Integer) arg2;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                ((PhotoPreviewActivityBinding) ((PhotoPreviewActivity) host).getBinding()).viewPager.setCurrentItem(position);
                return unit;
            default:
                BindingAdapter adapter4 = (BindingAdapter) arg1;
                RecyclerView recyclerView4 = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(adapter4, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView4, "it");
                if (Modifier.isInterface(SignBean.class.getModifiers())) {
                    adapter4.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SignBean.class), new ResourceIdFunction(2, 12));
                } else {
                    adapter4.getTypePool().put(Reflection.getOrCreateKotlinClass(SignBean.class), new ResourceIdFunction(2, 13));
                }
                // Plain String models are registered as well, so they use the add-signature layout
                // while SignBean models use the signature layout.
                if (Modifier.isInterface(String.class.getModifiers())) {
                    adapter4.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdFunction(2, 14));
                } else {
                    adapter4.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdFunction(2, 15));
                }
                // Only item_signature rows are checkable, so the add entry cannot become selected.
                adapter4.setCheckableType(new int[]{R.layout.item_signature});
                adapter4.setSingleMode(true);
                adapter4.onChecked(new SelectionUpdater(adapter4, (SignListActivity) host, 1));
                adapter4.onClick(new int[]{R.id.item}, (Function2) new ActionDispatcher(5, adapter4, (SignListActivity) host));
                return unit;
        }
    }
}
