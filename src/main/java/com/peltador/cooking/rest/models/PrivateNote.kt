/*
 * Private note model; Gson reads the created_at key into createdAt as a Long.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class PrivateNote(val body: String, @SerializedName("created_at") val createdAt: Long)
