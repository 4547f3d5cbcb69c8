// Stands in for Lottie's SplitDimensionPathKeyframeAnimation.
package A1;

public final class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Both parts are dropped here, while Lottie's class combines the x and y animations into one
     * point.
     */
    public SplitDimensionPathKeyframeAnimation(BaseKeyframeAnimation x, BaseKeyframeAnimation y) {
    }
}
