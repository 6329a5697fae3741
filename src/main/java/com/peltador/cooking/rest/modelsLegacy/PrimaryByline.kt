/*
 * Holds a byline prefix and the list of names it introduces.
 */
package com.peltador.cooking.rest.modelsLegacy

data class PrimaryByline(
        val prefix: String,
        val names: List<String>
)
