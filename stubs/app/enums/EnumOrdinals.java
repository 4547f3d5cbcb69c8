// Stand-in for an internal type of Kotlin (its when-over-enum ordinal mapping) that app.render.ImageUtils names;
// only the members it calls. The modes here are plain ordinals already.
package app.enums;

public final class EnumOrdinals {
    public static int ordinalOf(int mode) {
        return mode;
    }
}
