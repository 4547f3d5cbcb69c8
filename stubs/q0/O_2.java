package q0;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Stands in for androidx.core.view.ViewCompat under its R8 name: a = its map of views to property animators,
 * d = the view's framework accessibility delegate, n = setAccessibilityDelegate, h = the accessibility state
 * change notice (none here), i = onApplyWindowInsets (the insets pass through). */
public final class O_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private O_2() {
    }

    public static View.AccessibilityDelegate d(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void n(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void h(int changeType, View view) {
    }

    public static m0_2 i(View view, m0_2 insets) {
        return insets;
    }
}
