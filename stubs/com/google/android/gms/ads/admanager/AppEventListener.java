// Stands in for com.google.android.gms.ads.admanager.AppEventListener.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
}
