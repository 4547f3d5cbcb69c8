/*
 * An in-memory cache of page bitmaps. With LruCache's default size of one per entry, maxPages caps
 * the number of pages, not bytes.
 */
package app.pdf.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Page bitmaps by page index, the least recently used dropped beyond maxPages. */
public final class BitmapMemoryCache extends LruCache<Integer, Bitmap> {
    public BitmapMemoryCache(int maxPages) {
        super(maxPages);
    }
}
