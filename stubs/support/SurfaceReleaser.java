// Stand-in for an internal type of CameraX that app.callbacks.CallbackAdapter names: releases a surface and its texture once the
// camera is done with them.
package support;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public class SurfaceReleaser implements Consumer<Object> {
    public final Surface surface;
    public final SurfaceTexture texture;

    public SurfaceReleaser(int kind, Surface surface, SurfaceTexture texture) {
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        texture.release();
    }
}
