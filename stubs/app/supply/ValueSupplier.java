// Stands in for a Play services measurement flag Supplier (renamed): get = getBooleanFlag.
package app.supply;

public interface ValueSupplier {
    Object getBooleanFlag();
}
