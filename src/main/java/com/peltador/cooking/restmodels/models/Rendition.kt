/*
 * An image rendition described by its url, width, height and type, which can be serialized through
 * java.io.Serializable. Equality, hashing and toString all use these four fields, as a data class
 * would.
 */
package com.peltador.cooking.restmodels.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Rendition(
    val url: String,
    val width: Int,
    val height: Int,
    val type: String
) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Rendition) return false
    if (url != other.url) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (type != other.type) return false

    return true
  }

  /**
   * The hash folds the fields in declaration order with a multiplier of 31, so two equal
   * renditions always produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + width
    result = 31 * result + height
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    return "Rendition(url=$url, width=$width, height=$height, type=$type)"
  }
}
