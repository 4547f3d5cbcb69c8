/*
 * Bundles a context with a page bitmap memory cache sized by maxPages and a fixed directory under
 * the app's cache dir.
 */
package app.common;

import android.content.Context;

import app.pdf.cache.BitmapMemoryCache;

import java.io.File;

/** The page bitmap cache of a PDF: memoryCache holds the last pages, cacheDir one PNG a page. */
public final class CacheHolder {
    public final Context context;
    public final BitmapMemoryCache memoryCache;
    public final File cacheDir;

    public CacheHolder(Context context, int maxPages) {
        this.context = context;
        this.memoryCache = new BitmapMemoryCache(maxPages);
        // Only a File object is made here; the directory is not created on disk.
        this.cacheDir = new File(context.getCacheDir(), "___pdf___cache___");
    }
}
