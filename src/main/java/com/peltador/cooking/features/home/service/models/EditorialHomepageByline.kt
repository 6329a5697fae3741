package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * Both properties default to empty values, so a missing key never leaves a null.
 */
@c25(generateAdapter = true)
public data class EditorialHomepageByline(
    @t15(name = "prefix") val prefix: String = "",
    @t15(name = "names") val names: List<String> = emptyList()
) : Serializable
