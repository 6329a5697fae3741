/*
 * Moshi model pairing a classifier type with a version string.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Classifier(
    val name: ClassifierType,
    val version: String
)
