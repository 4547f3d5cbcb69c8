// Stands for a library-internal feature-flag supplier interface (renamed).
package app.flags;

public interface FlagSupplier {
    Object supplyFlag();
}
