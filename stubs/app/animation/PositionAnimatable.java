// Stands in for Lottie's AnimatablePathValue (renamed).
package app.animation;

public class PositionAnimatable {
}
