/*
 * Drives one of two item layouts, chosen by layoutHint. Mode 0 binds a ColorItem: one view is
 * tinted with the item's color and a second view is shown only when the item is selected. Mode 1
 * binds a SignBean: its signPath is loaded into an ImageView with Glide, and its checked flag goes
 * to ItemBindings.setFavoriteIcon. setVariable with id 1 stores and registers the item and
 * requests a rebind, and onFieldChange with id 0 marks it dirty again. executeBindings() takes and
 * clears dirtyFlags under the lock, then touches views only when bit 0 or bit 1 was set.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import app.file.SignBean;
import app.monitor.ColorItem;
import app.storage.ItemBindings;

public final class StatefulViewBinding extends ViewDataBinding {

    /**
     * Bit 0 marks a new or changed item and bit 1 marks the first pass after construction.
     */
    public long dirtyFlags;

    /**
     * 1 selects the SignBean layout. Any other hint becomes 0, the ColorItem layout, and every
     * override switches on this value.
     */
    public int layoutMode;

    /**
     * The role depends on mode: mode 0 keeps the bound ColorItem here, while mode 1 keeps the
     * favorite ImageView from slot 2.
     */
    public Object sourceState;

    public final ConstraintLayout rootLayout;

    /**
     * In mode 0 this is the slot-2 view that receives the color tint. In mode 1 it is the bound
     * SignBean.
     */
    public Object targetView;

    /**
     * This is slot 1 in both modes. In mode 0 its visibility follows selection, and in mode 1 it
     * is the ImageView that Glide loads into.
     */
    public final View imageTarget;

    public StatefulViewBinding(int layoutHint, View imageView) {
        // No id table is passed, so slots 0 to 2 come only from the layout's binding tags.
        this(layoutHint, imageView, ViewDataBinding.mapBindings(imageView, 3, null));
    }

    private StatefulViewBinding(int layoutHint, View imageView, Object[] components) {
        // One observable local field is registered, and updateRegistration later fills it with the
        // bound item.
        super(imageView, 1, null);
        layoutMode = layoutHint;
        ConstraintLayout root = (ConstraintLayout) components[0];
        rootLayout = root;
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Hint 1 picks the SignBean layout, and every other value falls through to the ColorItem
        // layout.
        switch (layoutHint) {
            case 1: {
                layoutMode = 1;
                imageTarget = (ImageView) components[1];
                imageTarget.setTag(null);
                ImageView favorite = (ImageView) components[2];
                sourceState = favorite;
                favorite.setTag(null);
                break;
            }
            default: {
                layoutMode = 0;
                View icon = (View) components[2];
                View imageContainer = (View) components[1];
                targetView = icon;
                imageTarget = imageContainer;
                ((View) targetView).setTag(null);
                imageTarget.setTag(null);
                break;
            }
        }
        setRootTag(imageView);
        synchronized (this) {
            // Bit 1 is set only here. Both executeBindings() branches test the mask 0x3, so the first pass binds
            // before any item is assigned.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both modes read the same flag under the same lock, so the result does not depend on the
        // mode.
        switch (layoutMode) {
            case 0: {
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            }
            default: {
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        switch (layoutMode) {
            case 0: {
                int colorValue;
                int visibility;
                long localDirty;
                synchronized (this) {
                    localDirty = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                ColorItem item = (ColorItem) sourceState;
                // Either bit 0 or bit 1 triggers binding. For example, right after construction
                // localDirty is 0x2, so maskedDirty is 0x2 and the views are bound even while the
                // item is still null.
                long maskedDirty = localDirty & 0x3L;
                if (maskedDirty != 0L) {
                    boolean colorSelected;
                    // A null item binds color 0 and leaves the selection view hidden.
                    if (item != null) {
                        colorValue = item.color;
                        colorSelected = item.selected;
                    } else {
                        colorValue = 0;
                        colorSelected = false;
                    }
                    if (maskedDirty != 0L) {
                        localDirty = localDirty | (colorSelected ? 8L : 4L);
                    }
                    // A selected item shows the view with VISIBLE (0), otherwise it uses GONE (8).
                    visibility = colorSelected ? 0 : 8;
                } else {
                    visibility = 0;
                    colorValue = 0;
                }
                if ((localDirty & 0x3L) != 0L) {
                    // setBackgroundTintList needs API 21, so on older devices only the visibility
                    // is applied.
                    if (ViewDataBinding.SDK_INT >= 21) {
                        ((View) targetView).setBackgroundTintList(ColorStateList.valueOf(colorValue));
                    }
                    imageTarget.setVisibility(visibility);
                }
                break;
            }
            default: {
                int visibility;
                long localDirty;
                synchronized (this) {
                    localDirty = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                SignBean bean = (SignBean) targetView;
                long maskedDirty = localDirty & 0x3L;
                String imagePath = null;
                // A null bean, or a pass with neither bit set, leaves imagePath null and the
                // favorite flag false.
                if (maskedDirty != 0L && bean != null) {
                    // This holds 1 or 0 for checked and is turned into a boolean below, so it is
                    // not a View visibility constant.
                    visibility = bean.checked ? 1 : 0;
                    imagePath = bean.signPath;
                } else {
                    visibility = 0;
                }
                if (maskedDirty != 0L) {
                    ImageView signImage = (ImageView) imageTarget;
                    // the image is only loaded when the bean carries a path
                    if (imagePath != null) {
                        Glide.with(signImage.getContext()).load(imagePath).into(signImage);
                    }
                    // Runs on every dirty pass, so clearing the bean also resets the icon to the
                    // unchecked state.
                    ItemBindings.setFavoriteIcon((ImageView) sourceState, visibility != 0);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(BaseObservable lifecycleOwner, int id) {
        switch (layoutMode) {
            case 0: {
                ColorItem source = (ColorItem) lifecycleOwner;
                // Only field id 0 of the observed item is tracked. It sets bit 0 so the next executeBindings()
                // rebinds; other ids return false.
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                SignBean bean = (SignBean) lifecycleOwner;
                // Same rule as mode 0: field id 0 of the SignBean sets bit 0 and returns true, and
                // other ids return false.
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int id, Object state) {
        switch (layoutMode) {
            case 0: {
                boolean handled = true;
                // Only variable id 1 is accepted. Any other id returns false and changes nothing.
                if (1 == id) {
                    ColorItem color = (ColorItem) state;
                    // The new item is registered before it is stored, so its later field changes
                    // reach onFieldChange.
                    updateRegistration(color);
                    sourceState = color;
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    notifyPropertyChanged(1);
                    // Bit 0 was set just above, so the scheduled pass binds the new item's values.
                    requestRebind();
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                boolean handled = true;
                if (1 == id) {
                    SignBean bean = (SignBean) state;
                    updateRegistration(bean);
                    // Mode 1 keeps the bean in targetView because sourceState holds the favorite
                    // icon in this mode.
                    targetView = bean;
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    notifyPropertyChanged(1);
                    requestRebind();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
