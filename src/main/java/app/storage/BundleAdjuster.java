/*
 * Fills an Android Bundle with analytics parameters when invoked as a Kotlin one-argument
 * function, so it can be passed wherever a Bundle-building lambda is expected. The type chosen at
 * construction picks one of three key sets. The first constructor carries the ad unit, site, ad
 * type and income, and the second carries a NotifyController and always sets type 2. invoke reads
 * only the final fields, so one instance can fill any number of bundles.
 */
package app.storage;

import ads.AdKind;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.light.LightReporter;
import app.light.NotifyController;

public final class BundleAdjuster implements Function1 {
    // types 0 and 1 fill the ad bundle, type 2 the light event bundle
    public final int type;
    public final String unit;
    public final String site;
    public final String adType;
    /**
     * Holds the income String for types 0 and 1 and the NotifyController for type 2, and invoke
     * casts it to match the type.
     */
    public final Object extra;

    /**
     * Callers pass 0 or 1 for type here, since any other value reaches the default branch, which
     * casts the income String to NotifyController.
     */
    public BundleAdjuster(String unit, int type, String site, String adType, String income) {
        this.type = type;
        this.unit = unit;
        this.site = site;
        this.adType = adType;
        this.extra = income;
    }

    public BundleAdjuster(NotifyController notifyController, String unit, String site, String adType) {
        this.type = 2;
        this.extra = notifyController;
        this.unit = unit;
        this.site = site;
        this.adType = adType;
    }

    @Override
    public Object invoke(Object object) {
        Unit unitValue = Unit.INSTANCE;
        String unit = this.unit;
        String site = this.site;
        String adType = this.adType;
        Object extra = this.extra;
        switch (this.type) {
            // Handles type 2 and any value other than 0 or 1. Campaign and network come from
            // LightReporter, and the stored unit, site and ad type go under the light event key
            // names.
            default: {
                Bundle bundle = (Bundle)object;
                Intrinsics.checkNotNullParameter(bundle, "<this>");
                ((NotifyController)extra).getLightEvent().getClass();
                String campaign = LightReporter.getCampaign();
                String campaignKey = "user_pizzle";
                bundle.putString(campaignKey, campaign);
                ((NotifyController)extra).getLightEvent().getClass();
                String network = LightReporter.getNetwork();
                String networkKey = "user_flow";
                bundle.putString(networkKey, network);
                ((NotifyController)extra).getLightEvent().getClass();
                String cashTypeKey = "cash_type";
                bundle.putString(cashTypeKey, unit);
                ((NotifyController)extra).getLightEvent().getClass();
                String lookValueKey = "look_value";
                bundle.putString(lookValueKey, site);
                ((NotifyController)extra).getLightEvent().getClass();
                String lookKindKey = "look_kind";
                bundle.putString(lookKindKey, adType);
                break;
            }
            case 1: {
                Bundle bundle = (Bundle)object;
                Intrinsics.checkNotNullParameter(bundle, "$this$adjust");
                bundle.putString("unitpdf", unit);
                bundle.putString("sitepdf", site);
                AdKind openFormat = AdKind.OPEN;
                // Maps the short ad codes to suffixed display names, e.g. "ban" becomes "banpdf",
                // and any other code, such as "reward", is written unchanged.
                String adTypeShow = Intrinsics.areEqual(adType, "open") ? "openpdf" : (Intrinsics.areEqual(adType, "int") ? "intpdf" : (Intrinsics.areEqual(adType, "ban") ? "banpdf" : (Intrinsics.areEqual(adType, "nav") ? "navpdf" : adType)));
                bundle.putString("adTypeShow", adTypeShow);
                bundle.putString("incomepdf", (String)extra);
                break;
            }
            // Writes the same keys as type 1, and as the last case it leaves the switch without a
            // break.
            case 0: {
                Bundle bundle = (Bundle)object;
                Intrinsics.checkNotNullParameter(bundle, "$this$adjust");
                bundle.putString("unitpdf", unit);
                bundle.putString("sitepdf", site);
                String adTypeShow = Intrinsics.areEqual(adType, "open") ? "openpdf" : (Intrinsics.areEqual(adType, "int") ? "intpdf" : (Intrinsics.areEqual(adType, "ban") ? "banpdf" : (Intrinsics.areEqual(adType, "nav") ? "navpdf" : adType)));
                bundle.putString("adTypeShow", adTypeShow);
                bundle.putString("incomepdf", (String)extra);
            }
        }
        // Returns Unit because callers treat this as a function with no result.
        return unitValue;
    }
}
