package app.animation;

import java.util.List;

/**
 * getKeyframes may throw for values built from several parts.
 */
public interface AnimatableValue {

    A1.e_2 createAnimation();


    List getKeyframes();


    boolean isStatic();
}
