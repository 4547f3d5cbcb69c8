// Stand-in for an internal type of CameraX (its capture error) that app.render.ImageUtils names; only the members
// it calls.
package app.callbacks;

public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
