package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * Both fields are optional. frontTop is read from "front_topnote".
 */
@c25(generateAdapter = true)
data class FrontMeta(
    @t15(name = "front_name")
    val frontName: String?,
    @t15(name = "front_topnote")
    val frontTop: String?
)
