// Stand-in for an internal type of Glide (its bitmap pool) that app.decode.DecodeListener and
// app.render.ImageUtils name.
package app.bitmaps;

public interface BitmapStore {
}
