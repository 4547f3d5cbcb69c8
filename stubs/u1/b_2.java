// Stands in for a WorkManager internal helper (obfuscated u1.b_2): the one call ProviderFactory kind 6 makes.
package u1;

import l1.q_2;

public final class b_2 {
    public static void a(q_2 target) {
    }
}
