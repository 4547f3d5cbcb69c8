// Stands in for the Firebase Analytics Kotlin extension's holder (obfuscated name): the shared instance a,
// created under lock b.
package c5;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
