// Stands in for Lottie's BaseLayer (renamed).
package F1;

public class AnimationDataFactory {
}
