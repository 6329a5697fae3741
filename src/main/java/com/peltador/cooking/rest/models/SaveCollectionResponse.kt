/*
 * Response giving a collection id and whether the save produced a clone.
 */
package com.peltador.cooking.rest.models

data class SaveCollectionResponse(
    val id: String,
    val cloned: Boolean)
