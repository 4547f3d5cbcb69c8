// Stand-in for an internal type of CameraX (its capture config) that CallbackAdapter and camera.SessionConfigState
// name; only the members it calls.
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public class CaptureConfig {
    public final List<?> callbacks = new ArrayList<>();
    public Object tagBundle;
}
