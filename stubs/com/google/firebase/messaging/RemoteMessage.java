// Stands in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): one push message,
// its data and its "google.*" keys (e.g. google.delivered_priority) in a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
