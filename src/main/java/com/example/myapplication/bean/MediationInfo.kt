/*
 * Moshi model of one mediation entry; id, sort and type fall back to defaults when missing.
 */
package com.example.myapplication.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediationInfo(
    @Json(name = "id") @JvmField val id: String = "",
    @Json(name = "sort") @JvmField val sort: Int = 0,
    @Json(name = "type") @JvmField val type: String = ""
)
