// Stand-in for an internal type of kotlin-reflect (a Kotlin type and its constructor) that app.render.ImageUtils
// names; only the members it calls.
package app.types;

import java.util.List;

public interface ErasedType {
    Constructor getConstructor();

    interface Constructor {
        List getParameters();
    }
}
