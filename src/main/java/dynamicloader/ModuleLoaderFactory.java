/*
 * Chooses a ModuleHandle for a named module, consulting the given version source.
 */
package dynamicloader;

import android.content.Context;

import modules.ModuleHandle;

public interface ModuleLoaderFactory {
    ModuleHandle selectModule(Context context, String moduleName, ModuleVersions versions);
}
