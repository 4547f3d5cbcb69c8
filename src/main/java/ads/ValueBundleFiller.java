package ads;

import android.os.Bundle;

import callbacks.BooleanCallback;
import app.collections.KotlinIntrinsics;
import lang.UnitValue;

/**
 * Fills a Firebase bundle with a fixed float value labelled as USD.
 */
public final class ValueBundleFiller implements BooleanCallback {
    public final float value;

    public ValueBundleFiller(float f) {
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        KotlinIntrinsics.checkNotNullParameter(bundle, "$this$firebase");
        bundle.putFloat("value", this.value);
        bundle.putString("currency", "USD");
        return UnitValue.INSTANCE;
    }
}
