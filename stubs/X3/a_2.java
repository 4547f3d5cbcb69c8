// Stands in for com.google.android.gms.dynamic.IObjectWrapper (obfuscated name).
package X3;

public interface a_2 {
}
