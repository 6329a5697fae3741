/*
 * Pairs a response payload of any type with a status string.
 */
package com.peltador.cooking.comments.model

import unnamed.JsonModel

@JsonModel(generateAdapter = true)
data class ResultsContainer<out T>(
    val results: T,
    val status: String
)
