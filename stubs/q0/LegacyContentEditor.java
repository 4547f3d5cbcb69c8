// Stand-in for ContentInfoCompat's pre-31 builder (AndroidX Core) under another name that
// app/ixvenix/InputContentCommitConnection builds: clip and source are set directly.
package q0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class LegacyContentEditor implements ContentEditor {
    public ClipData clip;
    public int source;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        // The source never reaches the payload; AndroidX's builder passes it on.
        return new ContentPayload(clip, linkUri, extras);
    }
}
