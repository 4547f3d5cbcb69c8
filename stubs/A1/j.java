// Stands in for R8-merged Lottie keyframe animations (obfuscated name), one a kind.
package A1;

import java.util.List;

public final class j extends BaseKeyframeAnimation {
    public j(List keyframes, int kind) {
    }
}
