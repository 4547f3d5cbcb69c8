/*
 * A mutable album record; count is stored on its own, and nothing here keeps it equal to
 * photos.size().
 */
package app.model;

import java.util.ArrayList;

/** An album of the gallery: its name, cover photo, photo count and photos. */
public final class AlbumEntry {
    public String name;
    public String cover;
    public int count;
    public ArrayList<AllPhotoItem> photos;

    public AlbumEntry(String name, String cover, int count, ArrayList<AllPhotoItem> photos) {
        this.name = name;
        this.cover = cover;
        this.count = count;
        this.photos = photos;
    }
}
