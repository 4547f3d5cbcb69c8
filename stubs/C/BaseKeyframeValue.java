// Stands in for Lottie's BaseAnimatableValue (renamed): a value or its keyframes.
package C;

import java.util.List;

public abstract class BaseKeyframeValue {
    public final Object value;

    public BaseKeyframeValue(Object value, int type) {
        this.value = value;
    }

    public abstract Object createAnimation();

    /** Static unless the value is a list of more than one keyframe. */
    public boolean isStatic() {
        // A single keyframe counts as static here; Lottie also requires that keyframe itself to be
        // static.
        return !(value instanceof List) || ((List) value).size() <= 1;
    }
}
