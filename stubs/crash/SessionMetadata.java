// Stand-in for an internal type of Firebase Crashlytics (a session's user metadata) that
// app.callbacks.TaskRunnable names; only the members it uses.
package crash;

import java.util.concurrent.atomic.AtomicMarkableReference;

import metadata.MetadataStore;

public class SessionMetadata {
    public AtomicMarkableReference<String> userIdRef;
    public MetadataStore store;
}
