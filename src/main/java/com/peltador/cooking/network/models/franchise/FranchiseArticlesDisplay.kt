/*
 * Wraps a single required kicker string, read from the JSON key kicker.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseArticlesDisplay(val kicker: String)
