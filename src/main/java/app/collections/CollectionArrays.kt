/*
 * Copies a collection's elements into an array by walking its iterator instead of trusting size(),
 * so the result matches what the iterator actually yields. If more elements arrive than expected,
 * the array grows by about half each time; if fewer arrive, it is trimmed. toArray always builds a
 * fresh Object array, while toArrayInto fills the caller's array when it is large enough.
 * Otherwise toArrayInto allocates a new array with the same component type.
 */
package app.collections

import java.util.Arrays

object CollectionArrays {
	val EMPTY_ARRAY: Array<Any?> = arrayOf()

	fun toArray(collection: Collection<*>): Array<Any?> {
		val size = collection.size
		if(size == 0) return EMPTY_ARRAY

		val iterator = collection.iterator()
		if(!iterator.hasNext()) return EMPTY_ARRAY

		var result = arrayOfNulls<Any>(size)
		var index = 0

		while(true) {
			result[index++] = iterator.next()
			if(index >= result.size) {
				if(!iterator.hasNext()) return result

				// Grows by roughly 1.5x; for example, index 10 gives (31 ushr 1) = 15. When that
				// is not larger than index, the size is capped at Int.MAX_VALUE - 2.
				var new_size = (3 * index + 1) ushr 1
				if(new_size <= index) {
					new_size = Int.MAX_VALUE - 2
					if(index >= new_size) throw OutOfMemoryError()
				}
				result = result.copyOf(new_size)
			} else if(!iterator.hasNext()) {
				// The iterator yielded fewer elements than size reported, so only the filled
				// prefix is returned.
				return result.copyOf(index)
			}
		}
	}

	fun toArrayInto(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
		val size = collection.size
		if(size == 0) {
			// An empty collection still writes null into slot 0, marking where the caller's array
			// content ends.
			if(os.isNotEmpty()) os[0] = null
			return os
		}

		val iterator = collection.iterator()
		if(!iterator.hasNext()) {
			if(os.isNotEmpty()) os[0] = null
			return os
		}

		var result = if(size > os.size) {
			@Suppress("UNCHECKED_CAST")
			java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
		} else {
			os
		}
		var index = 0

		while(true) {
			result[index++] = iterator.next()
			if(index >= result.size) {
				if(!iterator.hasNext()) return result

				var new_size = (3 * index + 1) ushr 1
				if(new_size <= index) {
					new_size = Int.MAX_VALUE - 2
					if(index >= new_size) throw OutOfMemoryError()
				}
				result = result.copyOf(new_size)
			} else if(!iterator.hasNext()) {
				// Filling the caller's own array leaves it full length, so a null is written just
				// past the last element instead of copying.
				if(result === os) {
					os[index] = null
					return os
				}
				return result.copyOf(index)
			}
		}
	}
}
