// Stand-in for an internal type of CameraX stream sharing (a sharing consumer) that DispatchListener names; only the members it calls.
package app.callbacks;

import camera.SessionConfigState;

public class StreamConsumer {
    public final SessionConfigState sessionConfig = new SessionConfigState();
}
