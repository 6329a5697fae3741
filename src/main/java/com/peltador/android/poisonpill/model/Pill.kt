/*
 * Record of one pill's classifier, dismissal days, title, description and description links, with
 * a Moshi-generated JSON adapter.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pill(
    val classifier: Classifier,
    val dismissibleForDays: Int,
    val title: String,
    val description: String,
    val descriptionLinks: Map<String, String>
)
