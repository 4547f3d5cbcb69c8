// Stands in for Lottie's ShapeKeyframeAnimation.
package A1;

import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * The keyframes are dropped here, while Lottie's class animates a shape through them.
     */
    public ShapeKeyframeAnimation(List keyframes) {
    }
}
