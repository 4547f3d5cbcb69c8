// Stands in for Lottie's ShapeKeyframeAnimation (obfuscated name).
package A1;

import java.util.List;

public final class i extends e_2 {
    public i(List keyframes) {
    }
}
