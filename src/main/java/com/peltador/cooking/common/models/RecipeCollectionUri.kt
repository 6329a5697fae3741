/*
 * Wraps a Uuid as a CookingUri in the fixed "recipecollection" namespace, serializable through
 * kotlinx with a contextual Uuid serializer and parcelable on Android. writeToParcel splits the
 * uuid into two longs, and CREATOR reads them back in the same order to rebuild the instance.
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.peltador.cooking.common.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.uuid.Uuid
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Suppress("EXPERIMENTAL_API_USAGE")
@JsonClass(generateAdapter = false)
@Serializable
class RecipeCollectionUri(
    @Contextual
    override val uuid: Uuid
) : CookingUri() {
    override val namespace: String = NAMESPACE

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The most-significant half goes first; createFromParcel reads in this order, so swapping
        // the two writes would scramble the rebuilt uuid.
        return uuid.toLongs { mostSignificant: Long, leastSignificant: Long ->
            dest.writeLong(mostSignificant)
            dest.writeLong(leastSignificant)
        }
    }

    companion object {
        const val NAMESPACE = "recipecollection"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeCollectionUri> {
            override fun createFromParcel(parcel: Parcel): RecipeCollectionUri {
                val mostLong = parcel.readLong()
                val leastLong = parcel.readLong()
                val uuid =
                    if (mostLong == 0L && leastLong == 0L) {
                        Uuid.NIL
                    } else {
                        Uuid.fromLongs(mostLong, leastLong)
                    }

                return RecipeCollectionUri(uuid)
            }

            override fun newArray(size: Int): Array<RecipeCollectionUri?> =
                arrayOfNulls(size)
        }
    }
}
