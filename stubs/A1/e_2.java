// Stands in for Lottie's BaseKeyframeAnimation (obfuscated name).
package A1;

public abstract class e_2 {
}
