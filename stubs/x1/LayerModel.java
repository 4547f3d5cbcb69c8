// Stands in for Lottie's LottieDrawable (renamed).
package x1;

public class LayerModel {
}
