/*
 * Supplies a module's local version and its module version, the latter optionally allowing
 * bootstrap.
 */
package dynamicloader;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleName);
    int getModuleVersion(Context context, String moduleName, boolean canBootstrapModule);
}
