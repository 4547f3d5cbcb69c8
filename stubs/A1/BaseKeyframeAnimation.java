// Stands in for Lottie's BaseKeyframeAnimation.
package A1;

/**
 * Empty in this stub, while Lottie's class tracks progress, listeners and the current value.
 */
public abstract class BaseKeyframeAnimation {
}
