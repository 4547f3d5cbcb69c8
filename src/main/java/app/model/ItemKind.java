/*
 * A two-value enum that AllPhotoItem compares by identity.
 */
package app.model;

/** What a tile of the photo grid is: the camera tile or a photo. */
public enum ItemKind {
    Camera,
    Photo
}
