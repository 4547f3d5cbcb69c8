// Stands in for kotlin-reflect's TypeProjection (R8 name): b = type.
package F8

interface S_2 {
    fun b(): KotlinType
}
