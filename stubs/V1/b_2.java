// Stand-in for Glide's AssetUriLoader under its R8 name that app/handler/CallbackHandler builds; only its constructor.
package V1;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class b_2 implements u_2 {
    public final AssetManager assetManager;
    public final a_2 factory;

    public b_2(int kind, AssetManager assetManager, a_2 factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    /** Glide's ResourceLoader, merged under this name; AdapterHolder builds it. */
    public b_2(Resources resources, F_2 uriLoaderFactory) {
        this(1, resources.getAssets(), null);
    }
}
