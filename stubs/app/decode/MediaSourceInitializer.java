// Stands in for Glide's VideoDecoder.MediaInitializer (package-private there): hands a source to an extractor or
// a retriever.
package app.decode;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceInitializer {
    void initializeExtractor(MediaExtractor extractor, Object source) throws IOException;

    void initializeRetriever(MediaMetadataRetriever retriever, Object source);
}
