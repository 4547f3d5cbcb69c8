// Stand-in for an internal type of SmartRefreshLayout (SmartUtil) that app/scroll/ScrollOffsetHelper names; only
// the members it calls.
package s6;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public final class a_2 {
    /** The screen density. */
    public static final float a = Resources.getSystem().getDisplayMetrics().density;

    private a_2() {
    }

    /** isScrollableView */
    public static boolean d(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    /** isTransformedTouchPointInView (untransformed children): outLocal gets the offset into the child. */
    public static boolean f(ViewGroup group, View child, float x, float y, PointF outLocal) {
        // The child's matrix is not applied. SmartRefreshLayout maps the point through it, so
        // rotated or scaled children test differently.
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        boolean hit = child.getVisibility() == View.VISIBLE && localX >= 0 && localY >= 0
                && localX < child.getWidth() && localY < child.getHeight();
        if (hit && outLocal != null) {
            outLocal.set(localX - x, localY - y);
        }
        return hit;
    }

    /** measureViewHeight */
    public static int g(View view) {
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }
}
