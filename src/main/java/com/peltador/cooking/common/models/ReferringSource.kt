/*
 * Sealed base for referring sources. Each subclass fixes a type label, which asMappable puts under
 * the type key.
 */
package com.peltador.cooking.common.models

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class ReferringSource(
    val type: String
) : Parcelable {
    open fun asMappable(): Mappable {
        return Mappable(
            "type" to type,
        )
    }
}
