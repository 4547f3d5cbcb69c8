// Stand-in for ContentInfoCompat.Builder's impl (AndroidX Core) under another name that
// app/ixvenix/InputContentCommitConnection names; only the members it calls.
package q0;

import android.net.Uri;
import android.os.Bundle;

public interface ContentEditor {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
