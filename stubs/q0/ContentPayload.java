// Stand-in for androidx.core.view.ContentInfoCompat under another name that app/ixvenix/InputContentCommitConnection
// names: the content an IME commits.
package q0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Holds no source or flags, unlike ContentInfoCompat.
 */
public final class ContentPayload {
    public final ClipData clip;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentPayload(ClipData clip, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
