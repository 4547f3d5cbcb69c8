// Stands in for kotlin-reflect's value-class check in DescriptorUtils (R8 name): e = isValueClass.
package r8

object i {
    fun e(descriptor: Any?): Boolean = throw UnsupportedOperationException()
}
