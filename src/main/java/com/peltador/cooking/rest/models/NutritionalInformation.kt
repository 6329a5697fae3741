/*
 * Gson-mapped model holding a header, description and source text.
 */
package com.peltador.cooking.rest.models

data class NutritionalInformation(val header: String, val description: String, val source: String)
