/*
 * Names a group and holds its steps in order as a list.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepGroup constructor(
    val name: String,
    val steps: List<Step>
)
