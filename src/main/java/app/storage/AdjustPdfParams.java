/*
 * Fills an analytics Bundle with the ad unit, the site and the ad type, turning each of the four
 * known short ad types into its pdf variant. EventTracker.trackAdPdfEvent passes it to
 * trackAdjustEvent, which runs it on a new Bundle and copies the string values into Adjust
 * callback parameters.
 */
package app.storage;

import android.os.Bundle;

import ads.AdKind;
import kotlin.jvm.internal.Intrinsics;

public final class AdjustPdfParams implements kotlin.jvm.functions.Function1 {
    public final String unitPdf;
    public final String sitePdf;
    public final String adType;

    public AdjustPdfParams(String unitPdf, String sitePdf, String adType) {
        this.unitPdf = unitPdf;
        this.sitePdf = sitePdf;
        this.adType = adType;
    }

    @Override
    public final Object invoke(Object obj) {
        AdKind adFormat;
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$adjust");
        bundle.putString("unitpdf", this.unitPdf);
        bundle.putString("sitepdf", this.sitePdf);
        String str = this.adType;
        adFormat = AdKind.OPEN;
        // map the ad type to its pdf-specific value
        if (Intrinsics.areEqual(str, "open")) {
            str = "openpdf";
        } else {
            adFormat = AdKind.OPEN;
            if (Intrinsics.areEqual(str, "int")) {
                str = "intpdf";
            } else {
                adFormat = AdKind.OPEN;
                if (Intrinsics.areEqual(str, "ban")) {
                    str = "banpdf";
                } else {
                    adFormat = AdKind.OPEN;
                    if (Intrinsics.areEqual(str, "nav")) {
                        str = "navpdf";
                    }
                }
            }
        }
        bundle.putString("adTypeShow", str);
        // It implements Function1, so it returns Unit once the bundle has been filled.
        return kotlin.Unit.INSTANCE;
    }
}
