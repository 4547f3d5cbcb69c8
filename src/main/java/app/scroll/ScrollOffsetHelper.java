/*
 * Moves a scrolling view and its pinned header and footer by a vertical offset, finds the child
 * under a touch point, and scrolls the chosen target as an animator runs. fixHeaderAndFooter picks
 * scrollTarget by searching down from anchorView, and it may wrap anchorView in a FrameLayout that
 * holds the pinned views. tryStartScroll records the starting value in lastOffset.
 * onAnimationUpdate then scrolls by the difference from that value on each frame, so
 * tryStartScroll must run before the animator starts.
 */
package app.scroll;

import com.example.myapplication.R;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.C1_2;

import i0.g_2;

import java.util.LinkedList;

import q0.o_2;
import q0.s_2;

public final class ScrollOffsetHelper implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Starts as the constructor's view. fixHeaderAndFooter may replace it with a deeper
     * descendant, and onAnimationUpdate scrolls whatever it holds.
     */
    public View scrollTarget;

    public final View rootView;
    public View fixedTopView;
    public View fixedBottomView;
    /**
     * The last animated value applied. Each frame scrolls only by the difference from it.
     */
    public int lastOffset = 0;
    public C1_2 pendingState = new C1_2(6);

    public ScrollOffsetHelper(View scrollView) {
        this.rootView = this.scrollTarget = scrollView;
        this.anchorView = scrollView;
    }

    /**
     * Checks children from last to first, so a later-drawn child that overlaps wins. ev is in p's
     * coordinates. s6.a_2.f decides the hit and fills TMP_POINT with the shift used for the child.
     * A pager, or a child for which s6.a_2.d is false, is searched recursively. If nothing inside
     * it is hit, dEfAuLt is returned, not that child.
     */
    public static View findTouchedChild(View p, PointF ev, View dEfAuLt) {
        if (p instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) p;
            int n = vp.getChildCount();
            PointF TMP_POINT = new PointF();
            for (int i = n; i > 0; i--) {
                View child = vp.getChildAt(i - 1);
                boolean hit = s6.a_2.f(vp, child, ev.x, ev.y, TMP_POINT);
                if (hit) {
                    // pagers and non-scrollable children are searched further down
                    if (child instanceof ViewPager || child instanceof ViewPager2 || !s6.a_2.d(child)) {
                        // Shifts ev into the child's coordinates for the recursive call, then
                        // undoes the shift, so the caller's point comes back unchanged.
                        ev.offset(TMP_POINT.x, TMP_POINT.y);
                        child = findTouchedChild(child, ev, dEfAuLt);
                        ev.offset(-TMP_POINT.x, -TMP_POINT.y);
                    }
                    return child;
                }
            }
        }
        return dEfAuLt;
    }

    /**
     * A positive offset moves the top view down and a negative one moves the bottom view up. The
     * root view moves only when neither of those moved. With offset 40 and a top view found, the
     * top view gets 40, the root 0, fixedTopView 40 and fixedBottomView 0. With offset -30 and
     * both ids -1, the root gets -30 and fixedBottomView -30.
     */
    public final void applyOffsets(int offset, int topId, int bottomId) {
        View view = this.rootView;
        boolean isTransY = false;
        if (topId != -1) {
            View v = view.findViewById(topId);
            if (v != null) {
                if (offset > 0) {
                    v.setTranslationY((float) offset);
                    isTransY = true;
                } else if (v.getTranslationY() > 0.0f) {
                    v.setTranslationY(0.0f);
                }
            }
        }
        // The view variable is reused for the bottom view, and -1 means there is none.
        if (bottomId == -1) {
            view = null;
        } else {
            view = view.findViewById(bottomId);
        }
        if (view != null) {
            if (offset < 0) {
                view.setTranslationY((float) offset);
                isTransY = true;
            } else if (view.getTranslationY() < 0.0f) {
                view.setTranslationY(0.0f);
            }
        }
        if (!isTransY) {
            this.rootView.setTranslationY((float) offset);
        } else {
            this.rootView.setTranslationY(0.0f);
        }
        view = this.fixedTopView;
        if (view != null) {
            // The pinned header only ever moves down and the pinned footer only ever moves up.
            view.setTranslationY((float) Math.max(0, offset));
        }
        view = this.fixedBottomView;
        if (view != null) {
            view.setTranslationY((float) Math.min(0, offset));
        }
    }

    /**
     * Returns this only when the target can still scroll the way dy asks. A negative dy needs
     * content below and a positive dy needs content above. For example, dy -20 with content below
     * sets lastOffset to -20. A null target, a dy of 0 or a blocked direction gives null.
     */
    public final ScrollOffsetHelper tryStartScroll(int dy) {
        View scrollTarget = this.scrollTarget;
        if (!(scrollTarget == null || dy == 0)) {
            if (((dy < 0 && scrollTarget.canScrollVertically(1)) || (dy > 0 && this.scrollTarget.canScrollVertically(-1)))) {
                this.lastOffset = dy;
                return this;
            }
        }
        return null;
    }


    public final void fixHeaderAndFooter(g_2 listener, View header, View footer) {
        View vTmp = this.anchorView;
        boolean inEditModeVar = vTmp.isInEditMode();
        View view2;

        // descend while the found view is a nested scrolling parent but not a nested scrolling child
        for (view2 = null; view2 == null || ((view2 instanceof s_2) && !(view2 instanceof o_2)); view2 = vTmp) {
            boolean isTop = view2 == null;
            LinkedList<View> mLinkedList = new LinkedList<>();
            mLinkedList.add(vTmp);
            View scrollableView = null;
            while (mLinkedList.size() > 0 && scrollableView == null) {
                View v = mLinkedList.poll();
                if (v != null) {
                    if (((isTop) || (v != vTmp)) && s6.a_2.d(v)) {
                        scrollableView = v;
                    } else if (v instanceof ViewGroup) {
                        ViewGroup g = (ViewGroup) v;
                        for (int i = 0; i < g.getChildCount(); i++) {
                            mLinkedList.add(g.getChildAt(i));
                        }
                    }
                }
            }
            if (scrollableView != null) {
                vTmp = scrollableView;
            }
            if (vTmp == view2) {
                break;
            }
            // Errors while changing a CoordinatorLayout are printed and swallowed so the descent
            // can continue.
            try {
                if (!inEditModeVar && (vTmp instanceof CoordinatorLayout)) {
                    ((m6.g_2) listener.b).setNestedScrollingEnabled(false);
                    ViewGroup g = (ViewGroup) vTmp;
                    for (int j = g.getChildCount() - 1; j >= 0; j--) {
                        final View child = g.getChildAt(j);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        if (view2 != null) {
            // The deepest view the descent reached becomes the target that onAnimationUpdate
            // scrolls.
            this.scrollTarget = view2;
        }

        if (header != null || footer != null) {
            this.fixedTopView = header;
            this.fixedBottomView = footer;
            // The frame takes anchorView's index and layout params in listener's layout, and
            // anchorView fills the frame at index 0. The pinned views are then stacked above it.
            FrameLayout mFrameLayout = new FrameLayout(this.anchorView.getContext());
            int childIndex = ((m6.g_2) listener.b).getLayout().indexOfChild(this.anchorView);
            ViewGroup.LayoutParams params = this.anchorView.getLayoutParams();
            ((m6.g_2) listener.b).getLayout().removeView(this.anchorView);
            mFrameLayout.addView(this.anchorView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((m6.g_2) listener.b).getLayout().addView(mFrameLayout, childIndex, params);
            this.anchorView = mFrameLayout;
            if (header != null) {
                header.setTag(R.id.sticky_tag, "fixed-top");
                ViewGroup.LayoutParams headerParams = header.getLayoutParams();
                // The header must already sit in a ViewGroup parent. A Space with the height from
                // s6.a_2.g keeps its old slot. The same params object, with that height, is used
                // both in the old parent and in the frame.
                ViewGroup headerParent = (ViewGroup) header.getParent();
                int mHeaderIndex = headerParent.indexOfChild(header);
                headerParent.removeView(header);
                ((ViewGroup.LayoutParams) headerParams).height = s6.a_2.g(header);
                View headerSpace = new Space(this.anchorView.getContext());
                headerParent.addView(headerSpace, mHeaderIndex, headerParams);
                mFrameLayout.addView(header, 1, headerParams);
            }
            if (footer != null) {
                footer.setTag(R.id.sticky_tag, "fixed-bottom");
                ViewGroup.LayoutParams footerParams = footer.getLayoutParams();
                ViewGroup footerParent = (ViewGroup) footer.getParent();
                int mFooterIndex = footerParent.indexOfChild(footer);
                footerParent.removeView(footer);
                // flp is copied before the height changes, so only the Space gets the height from
                // s6.a_2.g. Gravity 80 is Gravity.BOTTOM, and inserting at index 1 puts the footer
                // below any header already added.
                final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(footerParams);
                ((ViewGroup.LayoutParams) footerParams).height = s6.a_2.g(footer);
                footerParent.addView(new Space(this.anchorView.getContext()), mFooterIndex, footerParams);
                flp.gravity = 80;
                mFrameLayout.addView(footer, 1, flp);
            }
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be an Integer, or the cast throws outside the try. With
        // lastOffset 0, value 25 and scaleY 1, the target scrolls by 25. List views use
        // scrollListBy, and other views use scrollBy.
        int newLastOffset = (Integer) valueAnimator.getAnimatedValue();
        try {
            float scale = (newLastOffset - this.lastOffset) * this.scrollTarget.getScaleY();
            View target = this.scrollTarget;
            if (target instanceof AbsListView) {
                AbsListView absListView = (AbsListView) target;
                float plv = s6.a_2.a;
                absListView.scrollListBy((int) scale);
            } else {
                target.scrollBy(0, (int) scale);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Set even when scrolling threw, so the next frame's difference starts from this value.
        this.lastOffset = newLastOffset;
    }

    /**
     * Begins as the constructor's view. After fixHeaderAndFooter pins a header or footer, it
     * becomes the wrapping FrameLayout.
     */
    public View anchorView;
}
