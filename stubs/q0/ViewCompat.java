// Stand-in for androidx.core.view.ViewCompat under another name that app/ixvenix/InputContentCommitConnection
// calls: performReceiveContent returns what the view left over; the stand-in host takes nothing.
package q0;

import m.Host;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static ContentPayload performReceiveContent(Host host, ContentPayload payload) {
        return payload;
    }
}
