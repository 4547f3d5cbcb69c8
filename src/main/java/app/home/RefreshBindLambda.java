/*
 * Supplies two callbacks for a ListFragment's list. Kind 0 handles pull-to-refresh by opening
 * ScanFileActivity. Any other kind binds a row by giving its ImageRowBinding the fragment's
 * current mode. Any throwable from either branch is rethrown unchanged through sneakyThrow, so
 * checked reflection exceptions escape invoke without being declared.
 */
package app.home;

import kotlin.jvm.functions.Function1;

import app.binding.ImageRowBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppPrefs;

import com.drake.brv.PageRefreshLayout;
import com.example.myapplication.ui.ScanFileActivity;

import android.view.View;


import java.lang.reflect.InvocationTargetException;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

public final class RefreshBindLambda implements Function1 {
    public final int kind;
    public final ListFragment owner;

    public RefreshBindLambda(ListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // functions.BooleanCallback
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            ListFragment fragment = this.owner;
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
                    AppPrefs.startFragmentWithBundle(fragment, ScanFileActivity.class, null);
                    // The refresh is finished right away after the scan screen starts; no data is
                    // loaded in this branch.
                    fragment.getBinding().refreshLayout.finish(true, false);
                    return unit;
                default:
                    BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    ImageRowBinding imageRowBinding = null;
                    Object binding = onBind.getViewBinding();
                    // A holder has no binding on its first bind; the binding is created once and
                    // cached on the holder, so later binds skip the reflective call.
                    if (binding == null) {
                        try {
                            // Creates the row binding through its static factory method.
                            Object invoke = ImageRowBinding.class.getMethod("bind", new Class[]{View.class}).invoke(null, onBind.itemView);
                            // A result of another type becomes null, and null is then stored, so
                            // the lookup is tried again on the next bind.
                            if (!(invoke instanceof ImageRowBinding)) {
                                invoke = null;
                            }
                            imageRowBinding = (ImageRowBinding) invoke;
                            onBind.setViewBinding(imageRowBinding);
                        } catch (InvocationTargetException e) {
                            // Leaves the binding unset; it is skipped below.
                        }
                    } else {
                        // A cached binding of another type is left alone, and that row gets no
                        // mode.
                        if (binding instanceof ImageRowBinding) {
                            imageRowBinding = (ImageRowBinding) binding;
                        }
                    }
                    if (imageRowBinding != null) {
                        // Variable id 2 receives the mode on every bind, so a row picks up mode
                        // changes whenever it is rebound.
                        imageRowBinding.setVariable(2, fragment.getMode());
                    }
                    return unit;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable, checked or not, is
        // thrown as is; the method never returns.
        throw (T) thrown;
    }
}
