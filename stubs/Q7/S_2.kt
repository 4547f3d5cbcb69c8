// Stands in for kotlin-reflect's TypeParameterDescriptor (R8 name).
package Q7

interface S_2 : g_2
