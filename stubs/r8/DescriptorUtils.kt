// Stands in for kotlin-reflect's value-class check in DescriptorUtils.
package r8

object DescriptorUtils {
    /**
     * Always throws; kotlin-reflect answers the check.
     */
    fun isValueClass(descriptor: Any?): Boolean = throw UnsupportedOperationException()
}
