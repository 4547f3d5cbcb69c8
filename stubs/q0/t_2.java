// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under its R8 name that app/handler/CallbackHandler
// implements: m = onApplyWindowInsets.
package q0;

import android.view.View;

public interface t_2 {
    m0_2 m(View view, m0_2 insets);
}
