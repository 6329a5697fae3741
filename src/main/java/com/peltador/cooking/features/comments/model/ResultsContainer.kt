/*
 * Pairs a result payload of any type T with a status string.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultsContainer<T> (val results: T, val status: String)
