/*
 * Declares view binding, reset and release callbacks that implementers supply.
 */
package app.ads;

import android.view.View;

public interface ViewLifecycle {

    void bindView(View view);
    void reset();
    void release();
}
