// Stands in for Lottie's SplitDimensionPathKeyframeAnimation (obfuscated name).
package A1;

public final class o_2 extends e_2 {
    public o_2(e_2 x, e_2 y) {
    }
}
