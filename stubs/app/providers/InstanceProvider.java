// Stands for a library-internal instance provider interface (renamed).
package app.providers;

public interface InstanceProvider {
    Object get();
}
