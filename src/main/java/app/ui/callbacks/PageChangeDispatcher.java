/*
 * Provides ViewPager2 page callbacks for several screens from one class, and kind selects both the
 * behaviour and the type of target. Each overridden method switches on kind and does nothing for
 * kinds it does not list, so a kind reacts only to some events. Kind 0 updates an image counter on
 * scroll, while kinds 1 and 2 react to selection. Kind 3 syncs a PagerSync, and kind 4 turns
 * looping banner positions into real ones. Kind 5 fans every event out to a list of callbacks, and
 * kind 6 forwards to a PageIndicator.
 */
package app.ui.callbacks;

import app.banner.PositionUtils;
import app.binding.ImageEditActivityBinding;
import app.indicator.IndicatorBase;
import app.indicator.PageIndicator;
import androidx.viewpager2.widget.ViewPager2;
import app.storage.ThumbnailStripAdapter;
import app.widget.PagerSync;

import com.example.myapplication.ui.ImageEditActivity;
import com.example.myapplication.ui.MainActivity;
import com.example.myapplication.ui.PhotoPreviewActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

    /**
     * Fixed at construction; the cast applied to target in each branch depends on it, so a kind
     * paired with the wrong target type fails with ClassCastException when that event arrives.
     */
    public final int kind;

    /**
     * Holds what the chosen kind acts on: an activity, a PagerSync, a BannerViewPager, a
     * PageIndicator, or for kind 5 the callback list.
     */
    public final Object target;

    public PageChangeDispatcher(final Object listeners, final int kind) {
        super();
        this.kind = kind;
        target = listeners;
    }

    // Composite callback that forwards every event to the registered callbacks.
    public PageChangeDispatcher() {
        super();
        kind = 5;
        // Capacity three; the callbacks in this list run in list order on every event.
        target = new ArrayList<ViewPager2.OnPageChangeCallback>(3);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        switch (kind) {
            case 3:
                ((PagerSync) target).sync(false);
                return;
            case 4:
                final IndicatorBase indicator = ((BannerViewPager) target).d;
                return;
            case 5:
                try {
                    final ArrayList<ViewPager2.OnPageChangeCallback> arrayList = (ArrayList<ViewPager2.OnPageChangeCallback>) target;
                    for (final ViewPager2.OnPageChangeCallback callback : arrayList) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        cause
                    );
                }
                return;
            case 6:
                ((PageIndicator) target).getClass();
                return;
        }
    }

    @Override
    public void onPageScrolled(final int position, final float offset, final int pixels) {
        Object target = this.target;
        switch (kind) {
            case 0:
                final int REQUEST_CODE = ImageEditActivity.INITIAL_INDEX;
                ImageEditActivity activity = (ImageEditActivity) target;
                ImageEditActivityBinding binding = activity.getBinding();
                // Example: position 0 with three images shows "1/3"; the text changes while
                // scrolling, not only on selection.
                String valueOf = String.valueOf(position + 1);
                binding.indicatorText.setText(valueOf + "/" + activity.getImages().size());
                return;
            case 4:
                final BannerViewPager bannerViewPager = (BannerViewPager) target;
                final int size = bannerViewPager.i.i.size();
                bannerViewPager.g.c().getClass();
                final int realPosition = PositionUtils.toRealPosition(position, size);
                // With no items nothing is forwarded; otherwise the banner's own callback and its
                // indicator both get the real position instead of the adapter position.
                if (size > 0) {
                    final PageChangeDispatcher pageCallback = bannerViewPager.j_2;
                    if (pageCallback != null) {
                        pageCallback.onPageScrolled(realPosition, offset, pixels);
                    }
                    final PageIndicator indicator = bannerViewPager.d;
                    if (indicator != null) {
                        indicator.onPageScrolled(realPosition, offset, pixels);
                    }
                }
                return;
            case 5:
                try {
                    final ArrayList<ViewPager2.OnPageChangeCallback> arrayList = (ArrayList<ViewPager2.OnPageChangeCallback>) target;
                    for (final ViewPager2.OnPageChangeCallback callback : arrayList) {
                        callback.onPageScrolled(position, offset, pixels);
                    }
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        cause
                    );
                }
                return;
            case 6:
                ((PageIndicator) target).onPageScrolled(position, offset, pixels);
                return;
        }
    }

    @Override
    public void onPageSelected(final int position) {
        Object target = this.target;
        switch (kind) {
            case 1:
                final boolean REQUEST_CODE = MainActivity.reloadPending;
                MainActivity activity = (MainActivity) target;
                // Pages 0 to 3 map onto the four tab rows; any other position leaves the tabs as
                // they are.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                MainActivity.selectTab(activity, activity.getBinding().fourthRow);
                            }
                        } else {
                            MainActivity.selectTab(activity, activity.getBinding().thirdRow);
                        }
                    } else {
                        MainActivity.selectTab(activity, activity.getBinding().secondRow);
                    }
                } else {
                    MainActivity.selectTab(activity, activity.getBinding().firstRow);
                }
                return;
            case 2:
                final int unused = PhotoPreviewActivity.unusedFlag;
                ThumbnailStripAdapter thumbnails = (ThumbnailStripAdapter) ((PhotoPreviewActivity) target).thumbnailAdapter.getValue();
                int selectedPosition = thumbnails.selectedPosition;
                // Re-selecting the same page does nothing; otherwise the old and new rows are both
                // marked changed, and since rebinding happens later, each binds with the updated
                // selectedPosition.
                if (selectedPosition != position) {
                    thumbnails.notifyItemChanged(selectedPosition);
                    thumbnails.selectedPosition = position;
                    thumbnails.notifyItemChanged(position);
                }
                return;
            case 3:
                ((PagerSync) target).sync(false);
                return;
            case 4:
                BannerViewPager bannerViewPager = (BannerViewPager) target;
                final int size = bannerViewPager.i.i.size();
                final boolean isCanLoop = bannerViewPager.g.c().b;
                final int realPosition = PositionUtils.toRealPosition(position, size);
                // The real position is stored before any jump, and afterwards the indicator is
                // given this stored value.
                bannerViewPager.a = realPosition;
                // When looping, jump from an edge page back to the same page near the middle of the range.
                if (size > 0 && isCanLoop && (position == 0 || position == 999)) {
                    if (bannerViewPager.d()) {
                        // Example: with 3 items, 500 % 3 is 2, so the offset is 498, a multiple of
                        // 3; real page 1 moves to 499, which keeps the same remainder modulo the
                        // item count.
                        bannerViewPager.f.c(realPosition + (500 - 500 % bannerViewPager.i.i.size()), false);
                    } else {
                        bannerViewPager.f.c(realPosition, false);
                    }
                }
                final int currentItem = bannerViewPager.a;
                PageIndicator indicator = bannerViewPager.d;
                if (indicator != null) {
                    indicator.onPageSelected(currentItem);
                }
                return;
            case 5:
                try {
                    final ArrayList<ViewPager2.OnPageChangeCallback> arrayList = (ArrayList<ViewPager2.OnPageChangeCallback>) target;
                    for (final ViewPager2.OnPageChangeCallback callback : arrayList) {
                        callback.onPageSelected(position);
                    }
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        cause
                    );
                }
                return;
            case 6:
                ((PageIndicator) target).onPageSelected(position);
                return;
        }
    }
}
