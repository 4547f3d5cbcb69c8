// Stands in for Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker) under an
// invented name.
package app.markers;

public interface ReadOnlyIterable extends kotlin.jvm.internal.markers.KMappedMarker {
}
