// Stands in for Glide's DiskCache (renamed): get = getOutputFile, put = onOriginalEvent, clear = onReset.
package app.storage;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface DiskStore {
    File getOutputFile(Key key);

    void onOriginalEvent(Key key, DiskCache.Writer writer);

    void onReset();
}
