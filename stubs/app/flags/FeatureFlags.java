// Stand-in for an internal type of Play services measurement (its feature flags) that app.heartbeat.PdfViewHelper
// and app.render.ImageUtils name; only the members they use. No flag is listed.
package app.flags;

import java.util.Collections;
import java.util.List;

public final class FeatureFlags {
    public static final List all = Collections.emptyList();
    public static final List entries = all;
}
