package descriptor.checks

/**
 * Iterates over the non-null slots of an [ArrayMapImpl].
 */
internal class ArrayMapIterator(
    private val source: ArrayMapImpl
) : o7.a_2<Any?>() {

    /**
     * Starts at -1 so the first advance reads slot 0; null slots are skipped, not returned.
     */
    private var index = -1

    override fun b() {
        var result: Any?
        do {
            val i = index + 1
            index = i
            if (i >= source.a.size) {
                // no more values
                a = 2
                return
            }
            result = source.a[i]
        } while (result == null)
        @Suppress("UNCHECKED_CAST")
        b = result as Any
        a = 1
    }
}
