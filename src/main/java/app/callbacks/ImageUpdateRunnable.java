/*
 * A Runnable that carries a view and a value; when run, it casts them to a BannerViewPager and a
 * List and refreshes the pager with that list.
 */
package app.callbacks;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Posted to a view to refresh it with a list; kind 27 gives the edit screen's pager its
 * remaining images.
 */
public final class ImageUpdateRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final Object value;

    public ImageUpdateRunnable(int kind, View view, Object value) {
        this.kind = kind;
        this.view = view;
        this.value = value;
    }

    /**
     * The casts are unchecked: a view that is not a BannerViewPager, or a value that is not a
     * List, throws ClassCastException when the runnable runs.
     */
    @Override
    public void run() {
        ((BannerViewPager) view).refreshData((List) value);
    }
}
