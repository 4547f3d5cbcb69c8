// Stands in for com.google.android.gms.ads.admanager.AppEventListener (obfuscated name).
package r3;

public interface b_2 {
}
