// Stands in for Glide's cache Key (renamed).
package app.cache;

public interface CacheKey {
}
