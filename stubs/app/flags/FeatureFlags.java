// Stand-in for an internal type of Play services measurement (a Kotlin enum of flags) that
// app.heartbeat.PdfViewHelper names; only the members it uses.
package app.flags;

import java.util.Collections;
import java.util.List;

public final class FeatureFlags {
    public static final List<Object> entries = Collections.emptyList();
}
