// Stands in for kotlin-reflect's CapturedTypeConstructor (R8 name): j = supertypes, k = parameters,
// l = isDenotable, i = declarationDescriptor, h = builtIns, a = projection.
package s8

interface b_2 {
    fun j(): Collection<F8.KotlinType>
    fun k(): List<Q7.TypeParameterDescriptor>
    fun l(): Boolean
    fun i(): Q7.ClassifierDescriptor?
    fun h(): N7.KotlinBuiltIns
    fun a(): F8.TypeProjection
}
