// Stands in for kotlin-reflect's KotlinType.
package F8

interface KotlinType
