// Stands in for kotlin-reflect's ArrayMapImpl: a = its slot array.
package descriptor.checks

class ArrayMapImpl(val a: Array<Any?>)
