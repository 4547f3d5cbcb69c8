// Stands in for Material's internal dropdown-menu end-icon delegate (obfuscated N4.j): its icon view (faded
// by ProgressAnimationListener) and the show/hide of the dropdown that ClickDispatcher kind 17 calls.
package N4;

import android.view.View;

public abstract class j {
    public View d;

    public abstract void u();
}
