package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both fields must be present and non-null in JSON, else parsing throws.
 */
@JsonClassAnnotation(generateAdapter = true)
data class StepGroup(
    val name: String,
    val steps: List<Step>
)
