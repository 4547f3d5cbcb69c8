// Stands in for kotlin-reflect's PrimitiveType, the members the code names.
package N7

enum class PrimitiveType { BOOLEAN, INT }
