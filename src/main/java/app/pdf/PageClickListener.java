/*
 * Forwards a row tap to the adapter's onPageSelected, passing the position fixed when the row was
 * bound, boxed as an Integer.
 */
package app.pdf;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final PageAdapter adapter;
    public final int position;

    public PageClickListener(PageAdapter pageAdapter, int position) {
        this.adapter = pageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onPageSelected.invoke(Integer.valueOf(this.position));
    }
}
