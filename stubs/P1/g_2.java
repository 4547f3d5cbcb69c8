// Stand-in for an internal type of Glide that app/webview/AdapterHolder names (Option.CacheKeyUpdater) and
// AdapterHolder implements: b = update.
package P1;

import java.security.MessageDigest;

public interface g_2 {
    void b(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
