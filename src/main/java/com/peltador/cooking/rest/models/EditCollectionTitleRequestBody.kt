/*
 * Holds a single nullable name, so a caller may send no value.
 */
package com.peltador.cooking.rest.models

data class EditCollectionTitleRequestBody(
    val name: String?
)
