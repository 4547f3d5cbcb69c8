// Stand-in for an internal type of CameraX PreviewView (its TextureView implementation) that app.callbacks.DispatchCallback names; only the members it calls.
package preview;

import java.util.concurrent.atomic.AtomicReference;

import concurrent.FutureCompleter;

public class TextureViewSurface {
    public final AtomicReference<FutureCompleter> nextFrameCompleter = new AtomicReference<>();
}
