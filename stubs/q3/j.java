// Stands in for com.google.android.gms.ads.BaseAdView (obfuscated name).
package q3;

import android.content.Context;
import android.view.ViewGroup;

public abstract class j extends ViewGroup {
    public j(Context context) {
        super(context);
    }
}
