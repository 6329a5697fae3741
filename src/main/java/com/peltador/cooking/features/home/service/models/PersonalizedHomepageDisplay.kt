/*
 * Holds the display header for a homepage section; it is Java-serializable and has a generated
 * Moshi adapter.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PersonalizedHomepageDisplay(
    val title: String,
    val description: String? = null,
    val kicker: String? = null,
    val total_cards_count: Int
) : Serializable
