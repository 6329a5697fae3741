/*
 * Identifies a topic by a UUID under the fixed namespace recipesupercollection. kotlinx
 * serialization takes the UUID from a contextual serializer, while Android parceling is written by
 * hand. writeToParcel stores the UUID as two longs, most significant first, and CREATOR must read
 * them back in that same order to rebuild it. A pair of zero longs is turned back into Uuid.NIL.
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.peltador.cooking.common.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.uuid.Uuid
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = false)
@Serializable
class TopicUri(@Contextual override val uuid: Uuid) : CookingUri() {

    /**
     * Every TopicUri reports the same namespace, whatever its UUID.
     */
    override val namespace: String = NAMESPACE

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uuid.toLongs { mostSignificantBits, leastSignificantBits ->
            dest.writeLong(mostSignificantBits)
            dest.writeLong(leastSignificantBits)
        }
    }

    companion object {
        const val NAMESPACE = "recipesupercollection"

        @JvmField
        val CREATOR: Parcelable.Creator<TopicUri> = object : Parcelable.Creator<TopicUri> {
            override fun newArray(size: Int): Array<TopicUri?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): TopicUri {
                val mostSignificantBits = parcel.readLong()
                val leastSignificantBits = parcel.readLong()
                return TopicUri(
                    if (mostSignificantBits == 0L && leastSignificantBits == 0L) Uuid.NIL
                    else Uuid.fromLongs(mostSignificantBits, leastSignificantBits)
                )
            }
        }
    }
}
