// Stand-in for an internal type of Play services App Set that app/webview/AdapterHolder names (AppSetIdClient).
package a4;

import com.google.android.gms.tasks.Task;

public interface e_2 {
    Task getAppSetIdInfo();
}
