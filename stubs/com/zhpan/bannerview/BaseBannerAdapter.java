// Stands in for com.zhpan.bannerview.BaseBannerAdapter (zhpan BannerViewPager): pages from a data list, one
// layout per view type, bound by bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** The pages' data (mList, under its R8 name). */
    public final List<T> i = new ArrayList<>();

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, i.get(position), position, i.size());
    }

    @Override
    public int getItemCount() {
        // Always the list size; with looping on and more than one page, the library's adapter
        // reports a far larger count.
        return i.size();
    }

    public List<T> getData() {
        return i;
    }

    void setData(List<? extends T> list) {
        i.clear();
        if (list != null) {
            i.addAll(list);
        }
    }
}
