// Stands in for Lottie's PathKeyframeAnimation.
package A1;

import java.util.List;

public final class PathKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * The keyframes are dropped here, while Lottie's class animates a point along them.
     */
    public PathKeyframeAnimation(List keyframes) {
    }
}
