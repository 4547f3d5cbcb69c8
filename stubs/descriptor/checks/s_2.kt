// Stands in for kotlin-reflect's OperatorNameConventions (R8 name); names are plain strings here.
package descriptor.checks

object s_2 {
    val d: Any = "equals"
}
