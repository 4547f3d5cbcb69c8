// Stands in for Firebase Cloud Messaging's RemoteMessage: the message's data and its "google.*" keys in a Bundle.
// No server sends one here; whoever hands a message to the app builds it.
package messaging;

import android.os.Bundle;

public final class FcmMessage {
    public final Bundle bundle;

    public FcmMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
