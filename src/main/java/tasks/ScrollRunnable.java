package tasks;

import app.file.SignBean;

import com.drake.brv.BindingAdapter;

import java.util.List;

/** Posted after the sign list took new items: scrolls to the sign whose id is targetId. */
public final class ScrollRunnable implements Runnable {
    public final List items;
    public final Long targetId;
    public final BindingAdapter adapter;

    public ScrollRunnable(List items, Long targetId, BindingAdapter adapter) {
        this.items = items;
        this.targetId = targetId;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SignBean && ((SignBean) items.get(i)).id == targetId) {
                adapter.getRv().scrollToPosition(adapter.getHeaderCount() + i);
                return;
            }
        }
    }
}
