// Stands in for a library callback type (obfuscated name) held by app.model.PlaybackOptions.
package R1;

public interface i {
}
