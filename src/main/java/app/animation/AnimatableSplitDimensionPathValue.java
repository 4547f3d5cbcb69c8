/*
 * Combines two shape keyframe animatables, one per axis, into a single animatable value.
 * createAnimation builds an animation from each part and joins the two in
 * A1.SplitDimensionPathKeyframeAnimation. isStatic is true only when both parts are static.
 */
package app.animation;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final ShapeKeyframeAnimatable horizontalPath;
    public final ShapeKeyframeAnimatable verticalPath;

    public AnimatableSplitDimensionPathValue(ShapeKeyframeAnimatable horizontalPath, ShapeKeyframeAnimatable verticalPath) {
        this.horizontalPath = horizontalPath;
        this.verticalPath = verticalPath;
    }


    @Override
    public A1.BaseKeyframeAnimation createAnimation() {
        return new A1.SplitDimensionPathKeyframeAnimation(this.horizontalPath.createAnimation(), this.verticalPath.createAnimation());
    }


    @Override
    public List getKeyframes() {
        // The keyframes live in the two parts, so this value has no list of its own to return.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }


    @Override
    public boolean isStatic() {
        return this.horizontalPath.isStatic() && this.verticalPath.isStatic();
    }
}
