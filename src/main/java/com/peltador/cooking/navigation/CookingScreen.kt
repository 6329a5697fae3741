/*
 * Sealed, parcelable base type for screens, where each subtype supplies its incoming
 * referringSource and its own asReferringSource value.
 */
package com.peltador.cooking.navigation

import android.os.Parcelable
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.serialization.Serializable

@Serializable
sealed class CookingScreen : Parcelable {
    abstract val referringSource: ReferringSource?

    abstract fun asReferringSource(): ReferringSource?

    fun getIdentifier(): String = toString()
}
