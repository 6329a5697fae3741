/*
 * Same fields as Cuisine, with JSON _type mapped onto type.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class DishType(@SerializedName("_type") val type: String, val missing: Int, val other: Int, val total: Int, val terms: List<Term>)
