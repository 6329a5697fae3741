/*
 * Represents a recipe detail screen as a referring source that carries one recipe id. The
 * Parcelable code writes that single long and reads it back in the same order.
 */
package com.peltador.cooking.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RecipeReferringSource(val recipeId: Long) : ReferringSource("recipe_detail"),
    Parcelable {

    override fun asMappable(): Mappable {
        // Puts the id entry first, then joins it with the base entries by +, so the result holds
        // both the id and the type.
        return Mappable(
            "id" to recipeId,
        ) + super.asMappable()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recipeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeReferringSource> = object : Parcelable.Creator<RecipeReferringSource> {
            override fun createFromParcel(parcel: Parcel): RecipeReferringSource {
                // Only the id travels through the parcel, because the constructor always sets the
                // type to recipe_detail.
                return RecipeReferringSource(parcel.readLong())
            }

            override fun newArray(size: Int): Array<RecipeReferringSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
