// Stands in for kotlin-reflect's PrimitiveType (R8 name), the members the code names.
package N7

enum class k_2 { BOOLEAN, INT }
