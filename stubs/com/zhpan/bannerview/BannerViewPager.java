// Stands in for com.zhpan.bannerview.BannerViewPager (zhpan BannerViewPager): pages of a BaseBannerAdapter in a
// ViewPager2, with page margin and reveal width; no auto play, no loop.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.indicator.PageIndicator;
import app.ui.callbacks.PageChangeDispatcher;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private int pageMargin, revealWidth;
    /** Members under their R8 names: i = the adapter, a = the current real position, d = the indicator and
     * j_2 = the page callback (none here), f sets the pager's page, g holds the options. */
    public BaseBannerAdapter<T> i;
    public int a;
    public PageIndicator d;
    public PageChangeDispatcher j_2;
    public final Pager f = new Pager();
    public final Options g = new Options();

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The real banner stops and resumes auto play with the lifecycle; this one does not auto play. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.i = adapter;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** How much of the neighbouring pages shows on each side. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public void create(List<T> data) {
        i.setData(data);
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        int padding = revealWidth + pageMargin;
        pages.setPadding(padding, 0, padding, 0);
        pages.setClipToPadding(false);
        // Neither the indicator d nor j_2 is ever fed page changes here; the library's banner
        // drives its indicator from the pager.
        viewPager.setAdapter(i);
    }

    public void refreshData(List<? extends T> data) {
        i.setData(data);
        i.notifyDataSetChanged();
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Whether the pages loop: looping is on and there is more than one page. */
    public boolean d() {
        return g.b && i.i.size() > 1;
    }

    public final class Pager {
        public void c(int item, boolean smooth) {
            viewPager.setCurrentItem(item, smooth);
        }
    }

    /** The banner manager and its options in one: c() gives the options, b = can loop (never here). */
    public static final class Options {
        public boolean b;

        public Options c() {
            return this;
        }
    }
}
