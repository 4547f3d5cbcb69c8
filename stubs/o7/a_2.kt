// Stands in for kotlin.collections.AbstractIterator (R8 name): a = state (0 not ready, 1 ready, 2 done),
// b = next value, b() = computeNext.
package o7

abstract class a_2<T> : Iterator<T> {
    @JvmField protected var a = 0
    @JvmField protected var b: T? = null

    protected abstract fun b()

    override fun hasNext(): Boolean {
        if (a == 0) b()
        return a == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        a = 0
        return b as T
    }
}
