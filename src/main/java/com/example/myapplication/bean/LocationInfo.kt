package com.example.myapplication.bean

import jsonkit.JsonField
import jsonkit.JsonModel

@JsonModel(generateAdapter = true)
data class LocationInfo(
    @JsonField(name = "enable") val enable: Boolean = false,
    @JsonField(name = "location") val location: String = "",
    @JsonField(name = "mediationList") val mediationList: List<MediationInfo> = emptyList()
)
