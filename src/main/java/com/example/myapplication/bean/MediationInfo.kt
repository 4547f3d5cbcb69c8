package com.example.myapplication.bean

import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class MediationInfo(
    @JsonField(name = "id") @JvmField val id: String = "",
    @JsonField(name = "sort") @JvmField val sort: Int = 0,
    @JsonField(name = "type") @JvmField val type: String = ""
)
