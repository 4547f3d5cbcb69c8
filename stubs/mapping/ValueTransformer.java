// Stands for a library-internal interface (renamed); only the members the app calls/overrides.
package mapping;

public interface ValueTransformer {
    Object transform(Object obj);
}
