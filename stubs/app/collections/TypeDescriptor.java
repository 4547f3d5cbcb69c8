// Stands in for kotlin.jvm.internal.TypeReference (renamed copy of Kotlin's type-reference internals), the
// owner of SwitchLambda kind 0's projection printer.
package app.collections;

public class TypeDescriptor {
}
