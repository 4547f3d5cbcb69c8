// Stands in for kotlin-reflect's ImplicitClassReceiver (R8 name): a = classDescriptor.
package z8

interface c_2 {
    val a: Q7.ClassDescriptor
}
