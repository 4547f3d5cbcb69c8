/*
 * Contract for values that build an animation, expose their keyframes and report whether they are
 * static.
 */
package app.animation;

import java.util.List;

public interface AnimatableValue {

    A1.BaseKeyframeAnimation createAnimation();


    List getKeyframes();


    boolean isStatic();
}
