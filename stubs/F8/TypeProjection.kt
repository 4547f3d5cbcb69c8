// Stands in for kotlin-reflect's TypeProjection: the member the code calls.
package F8

interface TypeProjection {
    fun getType(): KotlinType
}
