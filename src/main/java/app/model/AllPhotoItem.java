/*
 * A grid tile whose identity is its kind and path. selected is left out of equals and hashCode, so
 * toggling it never changes a tile's hash.
 */
package app.model;

import java.util.Objects;

/** One tile of the photo grid: its kind, the photo's uri and whether it is selected. */
public final class AllPhotoItem {
    public final ItemKind kind;
    public final String path;
    public boolean selected;

    public AllPhotoItem(ItemKind kind, String path) {
        this.kind = kind;
        this.path = path;
    }

    /** Equal tiles have the same kind and path, whatever their selection. */
    @Override
    public boolean equals(Object other) {
        // The other tile's path must be non-null, or equals throws NullPointerException.
        return other instanceof AllPhotoItem && ((AllPhotoItem) other).kind == kind && ((AllPhotoItem) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, path);
    }
}
