/*
 * Abstract holder for the photo preview screen: the root, a ViewPager2, a RecyclerView and four
 * controls, final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the photo preview screen, final and set once in the constructor's order.
 */
public abstract class PhotoPreviewActivityBinding extends ViewDataBinding {
    public final ConstraintLayout main;
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public final ImageView ivBack;
    public final TextView btnDeleteAll;
    public final ImageView ivConfirm;
    public final TextView btnConfirm;

    /**
     * The controls alternate image and text: ivBack, btnDeleteAll, ivConfirm, btnConfirm.
     * ActivityPhotoPreviewBinding passes slots 3 to 6 in that order.
     */
    public PhotoPreviewActivityBinding(View view, ConstraintLayout main, ViewPager2 viewPager, RecyclerView recyclerView, ImageView ivBack, TextView btnDeleteAll, ImageView ivConfirm, TextView btnConfirm) {
        super(view, 0, null);
        this.main = main;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.ivBack = ivBack;
        this.btnDeleteAll = btnDeleteAll;
        this.ivConfirm = ivConfirm;
        this.btnConfirm = btnConfirm;
    }
}
