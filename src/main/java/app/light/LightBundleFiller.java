/*
 * Fills the given Bundle in place with the campaign, network and notify value as strings, so
 * LightReporter can turn them into Firebase or Adjust event parameters, then returns Unit.
 */
package app.light;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LightBundleFiller implements Function1 {
    public final int mode;
    public final NotifyController source;
    public final String notifyValue;

    public LightBundleFiller(NotifyController source, String notifyValue, int func2) {
        this.mode = func2;
        this.source = source;
        this.notifyValue = notifyValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode value writes the same three keys, so the switch picks between two identical
        // branches.
        int i = this.mode;
        BaseBundle bundle = (Bundle) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bundle, "<this>");
                NotifyController notifyController = this.source;
                // Each getClass call throws NullPointerException if getLightEvent returns null, so
                // a null light event stops the fill.
                notifyController.getLightEvent().getClass();
                // Campaign and network come from LightReporter's cache, which is read from
                // preferences whenever it is empty.
                bundle.putString("user_pizzle", LightReporter.getCampaign());
                notifyController.getLightEvent().getClass();
                bundle.putString("user_flow", LightReporter.getNetwork());
                notifyController.getLightEvent().getClass();
                bundle.putString("notify_kink", this.notifyValue);

                break;
            default:
                Intrinsics.checkNotNullParameter(bundle, "<this>");
                NotifyController notifyController2 = this.source;
                notifyController2.getLightEvent().getClass();
                bundle.putString("user_pizzle", LightReporter.getCampaign());
                notifyController2.getLightEvent().getClass();
                bundle.putString("user_flow", LightReporter.getNetwork());
                notifyController2.getLightEvent().getClass();
                bundle.putString("notify_kink", this.notifyValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
