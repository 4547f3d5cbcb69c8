// Stands in for kotlin-reflect's OperatorNameConventions; names are plain strings here.
package descriptor.checks

object OperatorNameConventions {
    val EQUALS: Any = "equals"
}
