// Stand-in for Glide's local Uri fetchers merged under an R8 name that app/handler/CallbackHandler builds;
// every kind reads the Uri as a stream.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 extends StreamLocalUriFetcher {
    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
    }
}
