/*
 * A Function1 whose invoke takes a Bundle, writes the platform, unit id, format, serving network,
 * revenue and currency of one MAX ad into it, and returns Unit.
 */
package ads;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.handler.CallbackHandler;
import kotlin.Unit;

import com.applovin.mediation.MaxAd;

/**
 * Fills a Firebase event bundle with one ad's revenue. The unit id and format come from the BaseAd
 * held in handler.target.
 */
public final class AdRevenueBundleFiller implements Function1 {
    public final MaxAd ad;
    /**
     * Chooses the branch in invoke. Both branches write the same keys, so every value gives the
     * same bundle.
     */
    public final int type;
    /**
     * Its target must be a BaseAd when invoke runs, or the casts throw ClassCastException.
     */
    public final CallbackHandler handler;

    public AdRevenueBundleFiller(CallbackHandler callbackHandler, MaxAd maxAd, int type) {
        this.type = type;
        this.handler = callbackHandler;
        this.ad = maxAd;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Bundle bundle = (Bundle) obj;
                // A null bundle throws here before any key is written.
                Intrinsics.checkNotNullParameter(bundle, "$this$firebase");
                bundle.putString("ad_platform", "appLovin");
                bundle.putString("ad_unit_name", ((BaseAd) this.handler.target).info.id);
                bundle.putString("ad_format", ((BaseAd) this.handler.target).info.type);
                bundle.putString("ad_source", this.ad.getNetworkName());
                // Revenue is put as a double, exactly as MAX reports it, and the currency is
                // always USD.
                bundle.putDouble("value", this.ad.getRevenue());
                bundle.putString("currency", "USD");
                return Unit.INSTANCE;
            default:
                Bundle bundle2 = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle2, "$this$firebase");
                bundle2.putString("ad_platform", "appLovin");
                bundle2.putString("ad_unit_name", ((BaseAd) this.handler.target).info.id);
                bundle2.putString("ad_format", ((BaseAd) this.handler.target).info.type);
                bundle2.putString("ad_source", this.ad.getNetworkName());
                bundle2.putDouble("value", this.ad.getRevenue());
                bundle2.putString("currency", "USD");
                return Unit.INSTANCE;
        }
    }
}
