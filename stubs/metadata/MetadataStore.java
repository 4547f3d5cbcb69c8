// Stand-in for an internal type of Firebase Crashlytics (its metadata files) that app.callbacks.TaskRunnable
// names; only the members it uses.
package metadata;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class MetadataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public Files files;

    /**
     * Writes nothing here, nor does writeRollouts, whereas Crashlytics stores keys and rollouts as
     * session files.
     */
    public void writeKeys(String sessionId, Map keys, boolean internal) {
    }

    public void writeRollouts(String sessionId, List rollouts) {
    }

    public static class Files {
        public File root;

        public File getSessionFile(String sessionId, String name) {
            return new File(new File(root, sessionId), name);
        }
    }
}
