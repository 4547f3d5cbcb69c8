// Stands in for kotlin-reflect's StandardNames.FqNames; fq names are plain strings here.
package N7

object FqNames {
    val a: Any = "kotlin.Any"
    val h: Any = "kotlin.Boolean"
}
