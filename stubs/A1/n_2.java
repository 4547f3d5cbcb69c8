// Stands in for Lottie's PathKeyframeAnimation (obfuscated name).
package A1;

import java.util.List;

public final class n_2 extends e_2 {
    public n_2(List keyframes) {
    }
}
