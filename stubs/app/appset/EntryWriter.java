// Stands in for Glide's DiskCache.Writer (renamed).
package app.appset;

public interface EntryWriter {
}
