package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both properties are non-null. The type still allows an empty steps list.
 */
@JsonClassAnnotation(generateAdapter = true)
data class StepGroup constructor(
    val name: String,
    val steps: List<Step>
)
