package com.example.myapplication.bean

import jsonkit.JsonField
import jsonkit.JsonModel

@JsonModel(generateAdapter = true)
data class MediationInfo(
    @JsonField(name = "id") val id: String = "",
    @JsonField(name = "sort") val sort: Int = 0,
    @JsonField(name = "type") val type: String = ""
)
