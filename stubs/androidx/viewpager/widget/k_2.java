// Stand-in for androidx.viewpager.widget.ViewPager under the R8 name app/scroll/ScrollOffsetHelper uses.
package androidx.viewpager.widget;

import android.content.Context;

public class k_2 extends ViewPager {
    public k_2(Context context) {
        super(context);
    }
}
