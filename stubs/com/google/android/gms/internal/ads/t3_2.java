// Stands in for a Google Mobile Ads internal (obfuscated name): a Volley-style cache dispatcher thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;

public final class t3_2 extends Thread {
    public volatile boolean d;

    public t3_2(BlockingQueue cacheQueue, BlockingQueue networkQueue, M3_2 cache, V4_2 delivery) {
    }
}
