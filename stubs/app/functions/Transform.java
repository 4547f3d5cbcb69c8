// Stands for a library-internal function interface (renamed): maps one value to another.
package app.functions;

public interface Transform {
    Object apply(Object input);
}
