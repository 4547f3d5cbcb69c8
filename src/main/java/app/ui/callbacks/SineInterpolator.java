/*
 * Maps 0 to 0, 0.5 to 0.5 and 1 to 1 along a half sine wave, which eases both ends.
 */
package app.ui.callbacks;

import android.animation.TimeInterpolator;

public final class SineInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float interpolator) {
        return (float) ((Math.sin((interpolator - 0.5d) * 3.141592653589793d) + 1.0d) / 2.0d);
    }
}
