/*
 * Groups an ordered list of Step values under one name for Moshi JSON decoding.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class StepGroup(
    val name: String,
    val steps: List<Step>
)
