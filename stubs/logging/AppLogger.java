// Stands in for a library logger callback (renamed) held by registry.ComponentRegistry.
package logging;

public interface AppLogger {
}
