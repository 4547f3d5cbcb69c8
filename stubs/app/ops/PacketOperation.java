// Stands for a library-internal packet processing operation interface (renamed).
package app.ops;

public interface PacketOperation {
    Object apply(Object input);
}
