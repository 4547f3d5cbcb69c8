// Stands in for Play services' RemoteCall (obfuscated name): u = accept(client, task source).
package com.google.android.gms.common.api.internal;

public interface j {
    void u(Object client, Object source);
}
