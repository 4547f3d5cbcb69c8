// Stands in for androidx.camera.core.UseCase (CameraX): what a camera is bound to.
package androidx.camera.core;

public abstract class UseCase {
}
