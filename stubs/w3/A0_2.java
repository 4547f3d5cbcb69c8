// Stands in for a Google Mobile Ads internal (obfuscated name): a posted task; kind 0 adds the unwrapped ad view to the banner.
package w3;

import android.view.View;
import app.file.FileRepository;

public final class A0_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public A0_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((q3.j) ((FileRepository) owner).delivery).addView((View) X3.b_2.p1((X3.a_2) value));
        }
    }
}
