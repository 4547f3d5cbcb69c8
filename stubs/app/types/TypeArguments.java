// Stand-in for an internal type of kotlin-reflect (its type projection helpers) that app.render.ImageUtils
// names; only the members it calls.
package app.types;

import app.descriptors.TypeParameter;
import app.typeattrs.TypeAttributes;

public final class TypeArguments {
    /**
     * Always null here, while kotlin-reflect builds a star projection.
     */
    public static TypeArgument starProjection(TypeParameter parameter, TypeAttributes attributes) {
        return null;
    }
}
