// Stands in for CameraX's TagBundle (renamed): the empty bundle.
package app.capture;

public final class MetadataBundle {
    public static final MetadataBundle EMPTY = new MetadataBundle();
}
