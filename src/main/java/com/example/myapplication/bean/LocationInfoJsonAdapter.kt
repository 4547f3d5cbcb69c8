package com.example.myapplication.bean

import com.squareup.moshi.JsonReader.Options as NameOptions
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonAdapter as TypeAdapter
import com.squareup.moshi.Types as TypeFactory
import com.squareup.moshi.internal.Util

class LocationInfoJsonAdapter(
  moshi: AdapterRegistry
) : TypeAdapter<LocationInfo>() {
  private val options: NameOptions = NameOptions.of("enable", "location",
      "mediationList")

  private val booleanAdapter: TypeAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enable")

  private val stringAdapter: TypeAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "location")

  private val listOfMediationInfoAdapter: TypeAdapter<List<MediationInfo>> =
      moshi.adapter(TypeFactory.newParameterizedType(List::class.java, MediationInfo::class.java), emptySet(),
      "mediationList")

  @Volatile
  private var constructorRef: Constructor<LocationInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LocationInfo").append(')') }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: LocationInfo?): Unit = throw UnsupportedOperationException()

  override fun fromJson(reader: JsonInput): LocationInfo {
    var enable: Boolean? = false
    reader.beginObject()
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
