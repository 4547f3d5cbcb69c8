// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under its R8 name that app/handler/CallbackHandler
// implements: x = build.
package V1;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface G_2 {
    DataFetcher x(Uri uri);
}
