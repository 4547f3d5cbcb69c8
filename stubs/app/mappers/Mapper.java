// Stands for a library-internal mapping function interface (renamed).
package app.mappers;

public interface Mapper {
    Object apply(Object input);
}
