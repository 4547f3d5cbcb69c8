// Stands in for a pull-to-refresh library's view wrapper (obfuscated name) around a scrolling content view.
package r6;

import android.view.View;

public class a_2 {
    /**
     * Drops the view, which the library's wrapper keeps.
     */
    public a_2(View view) {
    }
}
