// Stands in for kotlin-reflect's StandardNames.FqNames (R8 name); fq names are plain strings here.
package N7

object n_2 {
    val a: Any = "kotlin.Any"
    val h: Any = "kotlin.Boolean"
}
