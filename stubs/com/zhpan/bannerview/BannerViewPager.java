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

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private int pageMargin, revealWidth;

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
        this.adapter = adapter;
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
        adapter.setData(data);
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        int padding = revealWidth + pageMargin;
        pages.setPadding(padding, 0, padding, 0);
        pages.setClipToPadding(false);
        viewPager.setAdapter(adapter);
    }

    public void refreshData(List<? extends T> data) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }
}
