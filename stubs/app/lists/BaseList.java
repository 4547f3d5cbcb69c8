// Stands in for kotlin.collections.AbstractList under an invented name; it hands everything on to it.
package app.lists;

public abstract class BaseList<E> extends kotlin.collections.AbstractList<E> {
}
