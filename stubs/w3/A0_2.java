// Stands in for a Google Mobile Ads internal (obfuscated name): a task posted to add the ad view; this host has no remote ad view to add.
package w3;

public final class A0_2 implements Runnable {
    public A0_2(int kind, Object owner, Object value) {
    }

    @Override
    public void run() {
    }
}
