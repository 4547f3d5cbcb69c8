// Stand-in for an internal type of CameraX (a surface provider callback) that CallbackAdapter names; only the members it calls.
package app.callbacks;

public interface SurfaceConfigurer {
    void configureSurface(SurfaceProvider surfaceProvider);
}
