/*
 * Moshi reader for MediationInfo, built like the LocationInfo adapter. Fields are read through
 * shared String and Int adapters, and a bit mask records which ones were present. Missing fields
 * are filled in through a cached reflective constructor; writing is unsupported because toJson
 * always throws.
 */
package com.example.myapplication.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class MediationInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediationInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sort", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "sort")

  @Volatile
  private var constructorRef: Constructor<MediationInfo>? = null

  /**
   * The capacity 35 is the length of GeneratedJsonAdapter(MediationInfo): 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MediationInfo").append(')')
      }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: MediationInfo?): Unit = throw UnsupportedOperationException()

  override fun fromJson(reader: JsonReader): MediationInfo {
    // The 0 is only a placeholder. When sort is absent, its bit stays set and the constructor's
    // own default is used instead.
    var _sort: Int? = 0
    reader.beginObject()
    var _mask0 = -1
    var id: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          // sort
          _sort = intAdapter.fromJson(reader)
          if (_sort == null) {
            throw Util.unexpectedNull("sort", "sort", reader)
          }
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          // type
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          _mask0 = _mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","sort":3} clears bits 0 and 1, leaving -4 instead of -8, so type comes
    // from its default through the reflective constructor.
    if (_mask0 == 7.inv()) {
      return MediationInfo(
          id = id as String,
          sort = _sort as Int,
          type = type as String
      )
    } else {
      // Reflective access has to be used for constructors with default arguments.
      val localConstructor: Constructor<MediationInfo> =
          this.constructorRef ?:
              MediationInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                  String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The trailing Int is the mask of parameters to default, and the null fills the
      // DefaultConstructorMarker slot of the synthetic constructor.
      return localConstructor.newInstance(
          id,
          _sort,
          type,
          _mask0,
          null
          )
    }
  }
}
