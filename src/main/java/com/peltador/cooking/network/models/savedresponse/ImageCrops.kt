package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageCrops(
    val name: String?,
    val height: Int?,
    val width: Int?,
    val url: String?
) : Serializable {

    // Hashing and printing follow the field order height, name, url, width rather than the constructor order.
    override fun hashCode(): Int {
        // With all fields null the hash is 0. With height 1 and the rest null it is 1 * 31^3 =
        // 29791.
        var result = height?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality still compares all four properties, so it stays consistent with this hash.
     */
    override fun toString(): String = "ImageCrops(height=$height, name=$name, url=$url, width=$width)"
}
