// Stands in for Lottie's LottieDrawable (R8 name x1.t_2): the private members its progress listener reads.
package x1;

import com.airbnb.lottie.AsyncUpdates;

public abstract class t_2 extends android.graphics.drawable.Drawable {
    public AsyncUpdates L;
    public Layer o;
    public Animator b;

    public interface Layer {
        void q(float progress);
    }

    public interface Animator {
        float a();
    }
}
