// Stands in for com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar (Firebase):
// the stand-in Firebase runs no component runtime, so the R8-named factory lambda the copied SDK code
// names builds nothing.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
