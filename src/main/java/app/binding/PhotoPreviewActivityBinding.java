package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the photo preview screen, final and set once in the constructor's order.
 */
public abstract class PhotoPreviewActivityBinding extends g_2 {
    public final ConstraintLayout main;
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;

    public PhotoPreviewActivityBinding(View view, ConstraintLayout main, ViewPager2 viewPager, RecyclerView recyclerView) {
        super(view, 0, null);
        this.main = main;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
    }
}
