package com.example.myapplication.bean

import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class LocationInfo(
    @JsonField(name = "enable") val enable: Boolean = false,
    @JsonField(name = "location") val location: String = "",
    @JsonField(name = "mediationList") val mediationList: List<MediationInfo> = emptyList()
)
