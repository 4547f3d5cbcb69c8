// Stands in for a WorkManager internal (obfuscated l1.q_2) that ProviderFactory kind 6 hands to u1.b_2.a;
// nothing in the app builds one.
package l1;

public class q_2 {
}
