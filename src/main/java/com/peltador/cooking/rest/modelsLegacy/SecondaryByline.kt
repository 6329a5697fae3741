/*
 * Byline built from a prefix string plus a list of names.
 */
package com.peltador.cooking.rest.modelsLegacy

data class SecondaryByline(val prefix: String,
                           val names: List<String>)
