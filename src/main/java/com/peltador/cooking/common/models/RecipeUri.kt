/*
 * Wraps a Uuid as a CookingUri in the recipe namespace. fromRecipeId turns a numeric recipe id
 * into a Uuid. The Parcelable code stores the Uuid as two longs and rebuilds it from them.
 */
package com.peltador.cooking.common.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.UuidGenerator

@OptIn(ExperimentalUuidApi::class)
@JsonClass(generateAdapter = false)
@Serializable
class RecipeUri(@Contextual override val uuid: Uuid) : CookingUri(), Parcelable {

    /**
     * Every instance reports the fixed namespace "recipe".
     */
    override val namespace = NAMESPACE

    override fun describeContents(): Int {
        return 0
    }

    @OptIn(ExperimentalUuidApi::class)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the most significant half first and then the least significant half, so
        // createFromParcel has to read them in that order.
        uuid.toLongs { l, h ->
            parcel.writeLong(l)
            parcel.writeLong(h)
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    companion object {
        const val NAMESPACE = "recipe"

        /**
         * Derives the Uuid from the id's decimal string, so an id of 42 is passed to the generator
         * as "42".
         */
        fun fromRecipeId(recipeId: Long): RecipeUri =
            RecipeUri(asUuid(recipeId))

        @JvmField
        val CREATOR: Parcelable.Creator<RecipeUri> = object : Parcelable.Creator<RecipeUri> {
            override fun createFromParcel(parcel: Parcel): RecipeUri {
                // Reads the halves back in the order writeToParcel wrote them.
                val l = parcel.readLong()
                val h = parcel.readLong()

                return RecipeUri(
                    when (l == 0L && h == 0L) {
                        true -> Uuid.NIL
                        false -> Uuid.fromLongs(l, h)
                    }
                )
            }

            override fun newArray(size: Int): Array<RecipeUri?> {
                return arrayOfNulls(size)
            }
        }

        // Maps a recipe id to a UUID; an all-zero result becomes Uuid.NIL.
        private fun asUuid(recipeId: Long): Uuid {
            val u = UuidGenerator.DEFAULT.nameUuid(recipeId.toString())

            // The generator's result is split into its two 64-bit halves so it can be rebuilt as a
            // Kotlin Uuid.
            val l = u.mostSignificantBits
            val h = u.leastSignificantBits

            return when (l == 0L && h == 0L) {
                true -> Uuid.NIL
                false -> Uuid.fromLongs(l, h)
            }
        }
    }
}
