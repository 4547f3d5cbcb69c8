/*
 * Reads LocationInfo from JSON through Moshi; toJson always throws, so writing is unsupported.
 * fromJson passes each known field to a per-type adapter and records present fields in a bit mask.
 * It then calls the constructor directly when all three fields came in, or a cached reflective
 * constructor that fills in the defaults otherwise.
 */
package com.example.myapplication.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enable", "location",
      "mediationList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "location")

  private val listOfMediationInfoAdapter: JsonAdapter<List<MediationInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediationInfo::class.java), emptySet(),
      "mediationList")

  @Volatile
  private var constructorRef: Constructor<LocationInfo>? = null

  /**
   * The capacity 34 is the exact length of GeneratedJsonAdapter(LocationInfo): 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LocationInfo").append(')') }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: LocationInfo?): Unit = throw UnsupportedOperationException()

  override fun fromJson(reader: JsonReader): LocationInfo {
    var enable: Boolean? = false
    reader.beginObject()
    // Every bit starts set. Bits 0, 1 and 2 are cleared as enable, location and mediationList are
    // read, and a bit still set tells the synthetic constructor to use that parameter's default.
    var _mask0 = -1
    var location: String? = null
    var mediationList: List<MediationInfo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // enable
          enable = booleanAdapter.fromJson(reader)
          // An explicit JSON null is rejected with a JsonDataException instead of falling back to
          // the default.
          if (enable == null) {
            throw Util.unexpectedNull("enable", "enable", reader)
          }
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          // location
          location = stringAdapter.fromJson(reader)
          if (location == null) {
            throw Util.unexpectedNull("location", "location", reader)
          }
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          // mediationList
          mediationList = listOfMediationInfoAdapter.fromJson(reader)
          if (mediationList == null) {
            throw Util.unexpectedNull("mediationList", "mediationList",
                reader)
          }
          _mask0 = _mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Example: {"enable":true} leaves the mask at -2, not -8. The reflective branch then runs with
    // location and mediationList null, and bits 1 and 2 select the empty string and empty list
    // defaults.
    if (_mask0 == 7.inv()) {
      return LocationInfo(
          enable = enable as Boolean,
          location = location as String,
          mediationList = mediationList as List<MediationInfo>
      )
    } else {
      // Reflective access has to be used for constructors with default arguments.
      val localConstructor: Constructor<LocationInfo> =
          this.constructorRef ?:
              LocationInfo::class.java.getDeclaredConstructor(Boolean::class.java, String::class.java,
                  List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored in a volatile field; two threads racing here may each look the constructor
            // up, and both get the same constructor.
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          enable,
          location,
          mediationList,
          _mask0,
          null
          )
    }
  }
}
