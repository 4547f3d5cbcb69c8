// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under its R8 name that app/handler/CallbackHandler
// implements: n = buildFetcher.
package V1;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface a_2 {
    DataFetcher n(AssetManager assetManager, String path);
}
