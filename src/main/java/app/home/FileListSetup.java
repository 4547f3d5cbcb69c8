/*
 * Acts as a two-argument BindingAdapter callback in one of two roles, chosen by kind. Kind 0
 * reacts to a tap inside a row and receives the row's holder and the id of the tapped view. Any
 * other kind configures the adapter and receives the adapter and its RecyclerView. The setup
 * branch installs a kind 0 instance of this class as the click handler, so setup must run before
 * any clicks can arrive. Both branches return Unit.
 */
package app.home;

import com.example.myapplication.R;
import kotlin.jvm.functions.Function2;

import app.clicks.ItemActionDialog;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.file.FileTotalBean;
import app.storage.EventTracker;
import app.ui.callbacks.ResourceIdFunction;

import ads.AdShowController;

import com.drake.brv.BindingAdapter;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.Q_2;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Modifier;

/** Handles clicks on file items and sets up the file list's item types and callbacks. */
public final class FileListSetup implements Function2 {
    /**
     * 0 handles item clicks; any other value runs the adapter setup.
     */
    public final int kind;
    public final ListFragment owner;

    public FileListSetup(ListFragment listFragment, int kind) {
        this.kind = kind;
        this.owner = listFragment;
    }

    @Override // functions.ItemCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
                // The second argument is the id of the tapped view, which is compared against the
                // three ids registered in setup.
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                Object model = onClick.getModel();
                // Rows whose model is not a FileTotalBean, such as the String rows registered in
                // setup, fall through, and the click is ignored.
                FileTotalBean fileTotalBean = model instanceof FileTotalBean ? (FileTotalBean) model : null;
                if (fileTotalBean != null) {
                    ListFragment listFragment = this.owner;
                    if (intValue == R.id.ivMore) {
                        Lazy itemActionDialog = listFragment.itemActionDialog;
                        // The dialog is reused, so its listener is attached only on
                        // first use and later clicks keep it.
                        if (((ItemActionDialog) itemActionDialog.getValue()).listener == null) {
                            ((ItemActionDialog) itemActionDialog.getValue()).listener = listFragment;
                        }
                        ((ItemActionDialog) itemActionDialog.getValue()).bind(fileTotalBean);
                    } else if (intValue == R.id.cl_file) {
                        // The analytics event depends on the fragment's type: type 0 logs a home
                        // event, type 1 a recent event, and any other type logs nothing before the
                        // file opens.
                        if (listFragment.getType() == 0) {
                            EventTracker.trackFirebaseEvent("home_onefile_click", null);
                        } else if (listFragment.getType() == 1) {
                            EventTracker.trackFirebaseEvent("recent_onefile_click", null);
                        }
                        // PdfOpenLambda kind 0 opens the file, and for fileType 1 it first probes
                        // whether a password is needed.
                        AdShowController.showAfterInstallDays((AdShowController) listFragment.adController.getValue(), 1, new PdfOpenLambda(fileTotalBean, listFragment));
                    } else if (intValue == R.id.iv_collect) {
                        // The favourite change runs in RemoveFavoriteCoroutine on a coroutine launched
                        // from this fragment.
                        BuildersKt.launch(Q_2.getLifecycleScope(listFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavoriteCoroutine(fileTotalBean, listFragment, null));
                    }
                }
                // Unit is returned in every case, including ignored clicks.
                return Unit.INSTANCE;
            default:
                // Setup branch: the receiver is the adapter being configured, and the second
                // argument is its RecyclerView.
                BindingAdapter onSelection = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(onSelection, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // The pool is chosen by whether the model type is an interface; each entry maps
                // the model class to a ResourceIdFunction built with the shown arguments.
                if (Modifier.isInterface(FileTotalBean.class.getModifiers())) {
                    onSelection.getInterfacePool().put(Reflection.getOrCreateKotlinClass(FileTotalBean.class), new ResourceIdFunction(2, 16));
                } else {
                    onSelection.getTypePool().put(Reflection.getOrCreateKotlinClass(FileTotalBean.class), new ResourceIdFunction(2, 17));
                }
                // String is a final class and never an interface, so String rows always go into
                // the type pool with ResourceIdFunction(2, 19).
                if (Modifier.isInterface(String.class.getModifiers())) {
                    onSelection.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdFunction(2, 18));
                } else {
                    onSelection.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdFunction(2, 19));
                }
                ListFragment fragment = this.owner;
                // Every bound row gets RefreshBindLambda kind 1, which pushes the fragment's mode
                // into the row binding.
                onSelection.onBind(new RefreshBindLambda(fragment, 1));
                // Only taps on these three view ids reach the handler; a new clickable view needs
                // its id added here and a matching branch in kind 0.
                onSelection.onClick(new int[]{R.id.cl_file, R.id.ivMore, R.id.iv_collect}, new FileListSetup(fragment, 0));
                return Unit.INSTANCE;
        }
    }
}
