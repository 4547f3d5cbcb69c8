package q0;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Stands in for androidx.core.view.ViewCompat under its R8 name: its map of views to property animators,
 * the view's framework accessibility delegate, setAccessibilityDelegate, the accessibility state change
 * notice (none here) and onApplyWindowInsets (the insets pass through). */
public final class O_2 {
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();

    private O_2() {
    }

    public static View.AccessibilityDelegate getAccessibilityDelegateInternal(View view) {
        // Needs API 29; before that, AndroidX reads the delegate field by reflection.
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void notifyViewAccessibilityStateChangedIfNeeded(int changeType, View view) {
    }

    public static m0_2 onApplyWindowInsets(View view, m0_2 insets) {
        return insets;
    }
}
