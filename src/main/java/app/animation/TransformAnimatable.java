/*
 * Holds the animatable parts of a layer transform as final fields, each set once by the
 * constructor. Most parts are keyframe animatables from this package, position uses the library's
 * AnimatablePathValue, and opacity accepts any AnimatableValue. createContent yields no content
 * node for any input.
 */
package app.animation;

import E1.AnimatableContent;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import F1.AnimationDataFactory;
import x1.AnimationContext;
import x1.LayerModel;
import z1.ContentNode;

public final class TransformAnimatable implements AnimatableContent  {

   public final AnimatablePathValue position;

    public final AnimatableValue opacity;


    /**
     * Rotation and skew are PathKeyframeFactory values, so their type field decides which
     * animation class each one builds.
     */
    public final PathKeyframeFactory rotation;

    public final ShapeKeyframeAnimatable anchorPoint;

    public final PathKeyframeFactory skew;

    public final ShapeKeyframeAnimatable scale;
    public final ShapeKeyframeAnimatable skewAngle;

    public final ShapeKeyframeAnimatable startOpacity;

    public final ShapeKeyframeAnimatable endOpacity;

    /**
     * This is the only mutable field. It starts false and this class never changes it.
     */
    public boolean dirty = false;





    public TransformAnimatable(AnimatablePathValue position, AnimatableValue opacity, PathKeyframeFactory rotation, ShapeKeyframeAnimatable anchorPoint, PathKeyframeFactory skew, ShapeKeyframeAnimatable scale, ShapeKeyframeAnimatable skewAngle, ShapeKeyframeAnimatable startOpacity, ShapeKeyframeAnimatable endOpacity) {
        this.position = position;
        this.opacity = opacity;
        this.rotation = rotation;
        this.anchorPoint = anchorPoint;
        this.skew = skew;
        this.scale = scale;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    public TransformAnimatable() {
        // Every part is null here, so code that reads these fields must check for null.
        this(null,null,null,null,null,null,null,null,null);
    }

    @Override
    public ContentNode createContent(LayerModel drawable,
                                       AnimationContext lottieDrawable,
                                       AnimationDataFactory baseLayer) {
        return null;
    }




}
