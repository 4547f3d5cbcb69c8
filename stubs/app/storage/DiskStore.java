// Stands in for Glide's DiskCache (renamed): get = getOutputFile, put = onOriginalEvent, clear = onReset.
package app.storage;

import app.appset.EntryWriter;
import app.cache.CacheKey;

import java.io.File;

public interface DiskStore {
    File getOutputFile(CacheKey key);

    void onOriginalEvent(CacheKey key, EntryWriter writer);

    void onReset();
}
