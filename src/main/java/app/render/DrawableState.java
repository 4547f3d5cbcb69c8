/*
 * Holds the drawing parameters of a ShapedDrawable as a Drawable.ConstantState, so the platform
 * can make further drawables from it through newDrawable. One constructor starts from a shape with
 * defaults; the other copies another state field by field.
 */
package app.render;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.style.StyleAttributes;

import com.google.android.material.shape.ShapeAppearanceModel;

public class DrawableState extends Drawable.ConstantState
{
    public ShapeAppearanceModel shape;
    public StyleAttributes effect;
    public float                rotation;
    public ColorStateList       backgroundTint;
    public       PorterDuff.Mode tintMode;
    public       ColorStateList iconTint;
    public       Rect           bounds;
    public       ColorStateList strokeTint;
    /**
     * Range 0 to 255; the default 255 is fully opaque.
     */
    public int                     alpha;
    /**
     * 1.0 means unscaled; both offsets default to 0.
     */
    public float                   scaleX;
    public float                   scaleY;
    public float                   offsetX;
    public float                   offsetY;
    public int                     gravity;
    public int                     flags;
    public Paint.Style             paintStyle;

    /**
     * backgroundTint and rotation keep their Java defaults, null and 0, and effect starts as null.
     */
    public DrawableState(ShapeAppearanceModel drawable) {
        this.iconTint = null;
        this.strokeTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.alpha = 255;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.bounds = null;
        this.gravity = 0;
        this.flags = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = drawable;
        this.effect = null;
    }

    /**
     * The defaults set first are all overwritten below; only bounds keeps its null when the source
     * has none.
     */
    public DrawableState(DrawableState drawableState) {
        this.backgroundTint = null;
        this.iconTint = null;
        this.strokeTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.alpha = 255;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.bounds = null;
        this.gravity = 0;
        this.flags = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        // The shape, effect and ColorStateList values are shared references, not copies.
        this.shape = drawableState.shape;
        this.effect = drawableState.effect;
        this.rotation = drawableState.rotation;
        this.backgroundTint = drawableState.backgroundTint;
        this.iconTint = drawableState.iconTint;
        this.tintMode = drawableState.tintMode;
        this.strokeTint = drawableState.strokeTint;
        this.alpha = drawableState.alpha;
        this.scaleX = drawableState.scaleX;
        this.flags = drawableState.flags;
        this.scaleY = drawableState.scaleY;
        this.offsetX = drawableState.offsetX;
        this.offsetY = drawableState.offsetY;
        this.gravity = drawableState.gravity;
        this.paintStyle = drawableState.paintStyle;
        // bounds is the one mutable object copied, so changing the new state's Rect leaves the
        // source's unchanged.
        if (drawableState.bounds != null) {
            this.bounds = new Rect(drawableState.bounds);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Zero reports that no configuration change needs a new drawable from this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        ShapedDrawable drawable = new ShapedDrawable(this);
        drawable.dirty = true;
        return drawable;
    }
}
