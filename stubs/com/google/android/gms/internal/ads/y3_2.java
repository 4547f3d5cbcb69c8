// Stands in for a Google Mobile Ads internal (obfuscated name): a Volley-style network dispatcher thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;

public final class y3_2 extends Thread {
    public volatile boolean d;

    public y3_2(BlockingQueue queue, bj network, M3_2 cache, V4_2 delivery) {
    }
}
