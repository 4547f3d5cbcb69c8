// Stands in for kotlin-reflect's ReceiverParameterDescriptor: q1 = its receiver value.
package Q7

interface ReceiverParameter {
    val type: F8.KotlinType
    fun q1(): Any
}
