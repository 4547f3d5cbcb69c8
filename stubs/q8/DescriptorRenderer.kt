// Stands in for kotlin-reflect's DescriptorRenderer: renderType; d = a shared renderer, which is not
// part of this app.
package q8

interface DescriptorRenderer {
    fun renderType(type: F8.KotlinType): String

    companion object {
        /**
         * Throws; kotlin-reflect returns a renderer.
         */
        val d: DescriptorRenderer get() = throw UnsupportedOperationException()
    }
}
