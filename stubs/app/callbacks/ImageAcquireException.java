// Stand-in for an internal type of CameraX (its image-acquire failure) that DispatchCallback names; only the members it calls.
package app.callbacks;

public class ImageAcquireException extends Exception {
    public ImageAcquireException(String message, Throwable cause) {
        super(message, cause);
    }
}
