package app.base;

import com.example.myapplication.R;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;

import com.google.android.material.datepicker.ForwardingClickListener;

import insets.WindowInsetsListener;

import java.util.WeakHashMap;

import n5.u0_2;

import androidx.core.view.ViewCompat;
import q0.O_2;

/**
 * Base screen that inflates getLayoutId() with data binding. Subclasses may return header, footer
 * or bottom views to get inset handling.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    public Bundle extras = new Bundle();
    public T binding;

    public abstract int getLayoutId();

    @Override
    public final void attachBaseContext(Context newBase) {
        // Final so every subclass gets the context returned by u0_2.wrapInAppLanguage instead of newBase itself.
        super.attachBaseContext(u0_2.wrapInAppLanguage(newBase));
    }

    /**
     * Returning non-null from this, getFooterView or getBottomView triggers the EdgeToEdge.enable call in
     * onCreate. It also attaches an inset listener to that view.
     */
    public View getHeaderView() {
        return null;
    }

    public View getFooterView() {
        return null;
    }

    public View getBottomView() {
        return null;
    }

    public final T getBinding() {
        return binding;
    }

    /** The binding as the type a screen asks for. */
    @SuppressWarnings("unchecked")
    public final <V> V vb() {
        return (V) binding;
    }

    /** The screen's back action, for the back key and the shared back view. */
    public void handleBack() {
        onBackAction();
    }

    /** What back does on this screen: by default the system's back. */
    public void onBackAction() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = this.getLayoutId();
        // read only so that the binding utility class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The layout must be inflated before the binding is built, because the binding is taken
        // from the android.R.id.content frame.
        setContentView(layoutId);
        View contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        T dataBinding = (T) DataBindingUtil.bindToAddedViews((ViewGroup) contentView, 0, layoutId);
        this.binding = dataBinding;
        dataBinding.setLifecycleOwner(this);
        // The view is optional. Layouts without it simply get no click listener.
        View backView = findViewById(R.id.goBack);
        if (backView != null) {
            backView.setOnClickListener(new ForwardingClickListener(v -> handleBack(), 4));
        }
        // These getters are called again below, so they should return the same view each time.
        boolean immersive = (this.getHeaderView() != null) || (this.getFooterView() != null) || (this.getBottomView() != null);
        if (immersive) {
            EdgeToEdge.enable(this);
        }
        View headerView = this.getHeaderView();
        if (headerView != null) {
            WeakHashMap viewMap = O_2.sViewPropertyAnimatorMap;
            ViewCompat.setOnApplyWindowInsetsListener(headerView, new WindowInsetsListener(2));
        }
        View footerView = this.getFooterView();
        if (footerView != null) {
            WeakHashMap viewMap = O_2.sViewPropertyAnimatorMap;
            ViewCompat.setOnApplyWindowInsetsListener(footerView, new WindowInsetsListener(3));
        }
        View bottomView = this.getBottomView();
        if (bottomView != null) {
            WeakHashMap viewMap = O_2.sViewPropertyAnimatorMap;
            ViewCompat.setOnApplyWindowInsetsListener(bottomView, new WindowInsetsListener(4));
        }
        // extras keeps its empty Bundle when the intent lacks the key, so it is never null.
        Bundle intentBundle = this.getIntent().getBundleExtra("intent_bundle_key");
        if (intentBundle != null) {
            extras = intentBundle;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onCreate set the binding. Null entries in mLocalFieldObservers are skipped.
        ViewDataBinding binding = this.getBinding();
        for (WeakListener item : binding.mLocalFieldObservers) {
            if (item != null) {
                item.unregister();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed to handleBack(). The method is final, so subclasses cannot
        // change this.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
