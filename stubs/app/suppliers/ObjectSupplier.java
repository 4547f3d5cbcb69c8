// Stands for a library-internal supplier interface (renamed): supplies an object on demand.
package app.suppliers;

public interface ObjectSupplier {
    Object get();
}
