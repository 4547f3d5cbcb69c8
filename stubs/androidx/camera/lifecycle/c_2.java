// Stand-in for an R8-merged holder (named in CameraX's package) that app/handler/CallbackHandler reads: a = the context.
package androidx.camera.lifecycle;

import android.content.Context;

public final class c_2 {
    public Context a;
}
