/*
 * Wraps a keyframe value and builds an A1.ShapeKeyframeAnimation from it, casting the value to
 * List only when createAnimation runs.
 */
package app.animation;

import C.BaseKeyframeValue;

import java.util.List;

public final class ShapeKeyframeAnimatable extends BaseKeyframeValue {
    @Override
    public A1.ShapeKeyframeAnimation createAnimation() {
        return new A1.ShapeKeyframeAnimation((List) this.value);
    }

    public ShapeKeyframeAnimatable(Object value,int type) {
        super(value,type);
    }
}
