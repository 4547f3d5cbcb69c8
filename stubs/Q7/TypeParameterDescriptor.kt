// Stands in for kotlin-reflect's TypeParameterDescriptor.
package Q7

interface TypeParameterDescriptor : ClassifierDescriptor
