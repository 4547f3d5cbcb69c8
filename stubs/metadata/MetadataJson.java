// Stand-in for an internal type of Firebase Crashlytics (its metadata JSON) that app.callbacks.TaskRunnable names.
package metadata;

import org.json.JSONObject;

public class MetadataJson extends JSONObject {
}
