// Stand-in for Glide's asset path fetchers merged under an R8 name that app/handler/CallbackHandler builds;
// every kind reads the asset as a stream.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j extends StreamAssetPathFetcher {
    public j(AssetManager assetManager, String path, int kind) {
        super(assetManager, path);
    }
}
