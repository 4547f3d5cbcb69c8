// Stand-in for an internal type of Google Mobile Ads (a merged animator listener) that overlay/CloseButtonLayout
// names; only the members it calls.
package anim;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    public AnimatorCallback(Object target, int kind) {
    }
}
