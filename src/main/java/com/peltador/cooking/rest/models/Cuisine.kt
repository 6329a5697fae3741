/*
 * Gson model of counts and terms; JSON _type maps onto type.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class Cuisine(@SerializedName("_type") val type: String, val missing: Int, val other: Int, val total: Int, val terms: List<Term>)
