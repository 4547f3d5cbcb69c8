// Stand-in for an internal type of Firebase platforminfo (its user-agent publisher) that app.callbacks.CallbackAdapter names; only the members it calls.
package versions;

import java.util.Set;

public class VersionAggregator {
    public final Set<?> libraries;
    public final VersionRegistry registry;

    public VersionAggregator(Set<?> libraries, VersionRegistry registry) {
        this.libraries = libraries;
        this.registry = registry;
    }
}
