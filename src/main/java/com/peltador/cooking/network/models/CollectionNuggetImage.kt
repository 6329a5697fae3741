/*
 * Pairs an image id with its URL, and is Serializable with a fixed serial version.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
/**
 * Models an image.
 */
data class CollectionNuggetImage(val id: String, val url: String) : Serializable {
  companion object {
    private const val serialVersionUID = 1L
  }
}
