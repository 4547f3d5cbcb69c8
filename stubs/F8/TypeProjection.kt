// Stands in for kotlin-reflect's TypeProjection: b = type.
package F8

interface TypeProjection {
    fun b(): KotlinType
}
