// Stands in for kotlin-reflect's DescriptorRenderer (R8 name): Y = renderType; d = a shared renderer, which is not
// part of this app.
package q8

interface g_2 {
    fun Y(type: F8.KotlinType): String

    companion object {
        val d: g_2 get() = throw UnsupportedOperationException()
    }
}
