// Stand-in for AndroidX Core's R8-merged small holders (InputContentInfoCompat's impl, ContentInfoCompat's builder)
// that app/ixvenix/InputContentCommitConnection builds: value = the held object.
package i0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import q0.ContentEditor;
import q0.ContentPayload;

public final class InfoHolder implements ContentEditor {
    public final Object value;
    private Uri linkUri;
    private Bundle extras;

    public InfoHolder(Object value, int kind) {
        this.value = value;
    }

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
        return new ContentPayload((ClipData) value, linkUri, extras);
    }
}
