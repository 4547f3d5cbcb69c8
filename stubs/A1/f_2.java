// Stands in for R8-merged Lottie keyframe animations (obfuscated name), one a kind.
package A1;

import java.util.List;

public final class f_2 extends BaseKeyframeAnimation {
    public f_2(List keyframes, int kind) {
    }
}
