// Stand-in for an internal type of kotlin-reflect (the built-in types of a declaration) that
// app.render.ImageUtils names; only the members it calls.
package app.builtins;

import app.descriptors.TypeParameter;
import app.types.ErasedType;

public class BuiltInsUtils {
    public static BuiltInsUtils builtInsOf(TypeParameter declaration) {
        return new BuiltInsUtils();
    }

    /**
     * Always null in this stub, whereas kotlin-reflect's built-ins answer the non-null type Any.
     */
    public ErasedType anyType() {
        return null;
    }
}
