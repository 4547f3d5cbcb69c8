// Stands in for kotlin.collections.CollectionsKt (R8 name): v0 = lastOrNull.
package o7

object k_2 {
    fun <T> v0(list: List<T>): T? = list.lastOrNull()
}
