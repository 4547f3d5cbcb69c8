/*
 * Function1 that writes a float value and USD currency into a Firebase event bundle and returns
 * Unit; a null bundle throws.
 */
package ads;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ValueBundleFiller implements Function1 {
    public final float value;

    public ValueBundleFiller(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$firebase");
        // Written as a float, unlike the double revenue that AdRevenueBundleFiller writes.
        bundle.putFloat("value", this.value);
        bundle.putString("currency", "USD");
        return Unit.INSTANCE;
    }
}
