// Stands in for a Google Mobile Ads internal (obfuscated name): the client singleton holding the ad manager creator b.
package w3;

public final class q_2 {
    public static final q_2 f = new q_2();

    public final Object b = new Object();
}
