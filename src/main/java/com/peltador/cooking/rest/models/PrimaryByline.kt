/*
 * Byline model: a prefix string followed by a list of names.
 */
package com.peltador.cooking.rest.models

data class PrimaryByline(val prefix: String, val names: List<String>)
