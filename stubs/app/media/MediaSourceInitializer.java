// Stands in for Glide's VideoDecoder.MediaInitializer (renamed): hands a source to an extractor or a retriever.
package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceInitializer {
    void setMediaSource(MediaExtractor extractor, Object source) throws IOException;

    void setRetrievalProgress(MediaMetadataRetriever retriever, Object source);
}
