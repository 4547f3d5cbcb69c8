// Stands in for kotlin-reflect's ClassifierDescriptor.
package Q7

interface ClassifierDescriptor
