/*
 * Abstract holder for the camera screen: the root, five image buttons, the CameraX PreviewView and
 * a count label. Each is final and set once from the constructor's arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the camera screen, final and set once in the constructor's order.
 */
public abstract class BaseCameraBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView ivBack;
    public final ImageView ivFlash;
    public final ImageView ivGallery;
    public final ImageView ivShutter;
    public final ImageView ivSwitch;
    public final PreviewView previewView;
    public final TextView tvCount;

    /**
     * The five ImageView parameters sit next to each other. A subclass that passes them in the
     * wrong order still compiles and swaps, for instance, ivShutter and ivSwitch.
     */
    public BaseCameraBinding(View view, ConstraintLayout rootLayout, ImageView ivBack, ImageView ivFlash, ImageView ivGallery, ImageView ivShutter, ImageView ivSwitch, PreviewView previewView, TextView tvCount) {
        // Observes no fields, so data changes never mark this binding dirty.
        super(view, 0, null);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.ivGallery = ivGallery;
        this.ivShutter = ivShutter;
        this.ivSwitch = ivSwitch;
        this.previewView = previewView;
        this.tvCount = tvCount;
    }
}
