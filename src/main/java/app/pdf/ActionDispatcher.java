/*
 * Implements one Kotlin Function1 whose behaviour is picked by kind: it styles a RecyclerView
 * divider, null-checks or passes through its argument, turns a Sequence into its iterator, tests
 * for null, or writes campaign and network values into a Bundle. Branches that only have side
 * effects return Unit.
 */
package app.pdf;

import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.DefaultDecoration;
import app.items.ClickEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.light.LightEventApi;
import app.light.LightReporter;
import kotlin.sequences.Sequence;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.math.MathKt;

public final class ActionDispatcher implements Function1 {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The LightEventApi argument is not stored, and kind 6 has no case of its own, so invoke takes
     * the default Bundle branch.
     */
    public ActionDispatcher(LightEventApi lightEventApi) {
        this.kind = 6;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Integer) obj).getClass();
                return unitValue;
            case 1:
                DefaultDecoration divider = (DefaultDecoration) obj;
                Intrinsics.checkNotNullParameter(divider, "$this$divider");
                divider.setDrawable(new ColorDrawable(Color.parseColor("#BFCEDBF9")));
                // Hides the dividers before the first and after the last item, so lines appear
                // only between items.
                divider.setStartVisible(false);
                divider.setEndVisible(false);
                // Margins scale with screen density, e.g. at density 2.0 they are 196.0 and 108.0
                // before roundToInt.
                float density = divider.getContext().getResources().getDisplayMetrics().density;
                divider.setMargin(MathKt.roundToInt(98 * density), MathKt.roundToInt(density * 54));
                return unitValue;
            case 2:
                Intrinsics.checkNotNullParameter((ClickEvent) obj, "it");
                return unitValue;
            case 3:
                return ((Sequence) obj).iterator();
            case 4:
                return obj;
            case 5:
                // Returns a Boolean rather than Unit: true only for a null argument.
                if (obj == null) {
                    return true;
                } else {
                    return false;
                }
            // Any kind other than 0 to 5 lands here and expects a non-null Bundle; fallStatus is
            // the fixed "1", while PdfViewCallback writes "2" for the same key.
            default:
                BaseBundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle, "<this>");
                bundle.putString("user_pizzle", LightReporter.getCampaign());
                bundle.putString("user_flow", LightReporter.getNetwork());
                bundle.putString("fallStatus", "1");
                return unitValue;
        }
    }
}
