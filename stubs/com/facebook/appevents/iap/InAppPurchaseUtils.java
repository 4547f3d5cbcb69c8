// Stands in for an internal of the Facebook SDK, named by copied SDK code the app never runs; the stand-in
// SDK has no such step, so its members do nothing.
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    public enum IAPProductType {
        INAPP, SUBS
    }
}
