/*
 * Moshi model with an enable flag, a location string and a mediation list, each defaulted when
 * absent from the JSON.
 */
package com.example.myapplication.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationInfo(
    @Json(name = "enable") val enable: Boolean = false,
    @Json(name = "location") val location: String = "",
    @Json(name = "mediationList") val mediationList: List<MediationInfo> = emptyList()
)
