// Stands in for Firebase Crashlytics' analytics event logger (renamed).
package app.analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logCrashlyticsEvent(Bundle bundle);
}
