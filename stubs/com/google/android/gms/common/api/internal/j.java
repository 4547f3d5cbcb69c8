// Stands in for Play services' RemoteCall (obfuscated name): accept(client, task source).
package com.google.android.gms.common.api.internal;

public interface j {
    void accept(Object client, Object source);
}
