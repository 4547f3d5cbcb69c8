// Stands in for kotlin-reflect's KotlinType (R8 name).
package F8

interface y
