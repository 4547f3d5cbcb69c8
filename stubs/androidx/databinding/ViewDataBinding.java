/*
 * Unlike the library, nothing is scheduled for a later frame: a field change rebinds on the thread
 * that sends the notification.
 */
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.example.myapplication.R;

/**
 * Stands in for androidx.databinding.ViewDataBinding (data binding runtime): holds the root view,
 * maps a layout's views into an array, observes the bound observables and runs the generated
 * bindings; the base of the generated binding classes.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** SDK_INT, as the bindings read it. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    /** The listeners of the observed local fields. */
    public final WeakListener[] mLocalFieldObservers;

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.root = root;
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Writes the bound values to the views and clears the dirty flags. */
    public abstract void executeBindings();

    /** Whether a dirty flag is set, so the views still need binding. */
    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(BaseObservable observable, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    /** Runs the pending bindings at once. */
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** No binding here observes LiveData, so the owner is not kept. */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    /** Marks the view as bound by this binding. */
    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /** updateRegistration(0, observable): observes the observable in local field 0. */
    public boolean updateRegistration(BaseObservable observable) {
        // Only slot 0 is used, whatever localFieldCount is; the library tracks each local field by
        // its own id.
        WeakListener old = mLocalFieldObservers[0];
        if (old != null) {
            if (old.target == observable) {
                return false;
            }
            old.unregister();
            mLocalFieldObservers[0] = null;
        }
        if (observable != null) {
            mLocalFieldObservers[0] = new WeakListener(this, observable);
        }
        return true;
    }

    /**
     * Walks the view tree and puts each view in the slot its tag names ("layout/..._0"
     * on the root is slot 0, "binding_N" is slot N) or, else, in the slot viewsWithIds gives its id.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        // Only the root layout tag, binding_N tags and ids are read here; included layouts are not
        // mapped as the library maps them.
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
