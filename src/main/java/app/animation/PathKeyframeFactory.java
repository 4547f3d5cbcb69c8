/*
 * Builds a keyframe animation from a stored list, with the type field choosing the class and its
 * mode argument.
 */
package app.animation;

import C.BaseKeyframeValue;

import java.util.List;

public final class PathKeyframeFactory extends BaseKeyframeValue {
public final int type;
    @Override
    public A1.BaseKeyframeAnimation createAnimation() {
        // Types 0 and 2 give f_2 with 0 and 1. Types 1, 3 and 4 give j with 0, 1 and 2. Type 5
        // gives PathKeyframeAnimation, and any other value gives f_2 with 2. For example, type 3
        // builds A1.j(value, 1).
        return switch (this.type) {
            case 0 -> new A1.f_2((List) this.value,0);
            case 1 -> new A1.j((List) this.value,0);
            case 2 -> new A1.f_2((List) this.value,1);
            case 3 -> new A1.j((List) this.value,1);
            case 4 -> new A1.j((List) this.value,2);
            case 5 -> new A1.PathKeyframeAnimation((List)this.value);
            default -> new A1.f_2((List) this.value,2);
        };
    }

    public PathKeyframeFactory(List value,int type) {
        // The superclass always receives 1, whatever the type argument is.
        super(value, 1);
        this.type=type;
    }
}
