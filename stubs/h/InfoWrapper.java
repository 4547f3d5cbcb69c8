// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat under another name that
// app/ixvenix/InputContentCommitConnection builds: impl = its implementation.
package h;

public final class InfoWrapper {
    public final Object impl;

    public InfoWrapper(Object impl, int kind) {
        this.impl = impl;
    }
}
