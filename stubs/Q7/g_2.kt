// Stands in for kotlin-reflect's ClassifierDescriptor (R8 name).
package Q7

interface g_2
