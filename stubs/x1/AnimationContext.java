// Stands in for Lottie's LottieComposition (renamed).
package x1;

public class AnimationContext {
}
