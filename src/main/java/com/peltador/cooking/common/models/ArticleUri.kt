/*
 * Identifies an article by a Uuid under the "article" namespace. It is serialized through kotlinx
 * with a contextual Uuid serializer and parcelled as the Uuid's two 64-bit halves.
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.peltador.cooking.common.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.uuid.Uuid
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = false)
class ArticleUri(override val uuid: @Contextual Uuid, override val namespace: String = ArticleUri.NAMESPACE) : CookingUri(), Parcelable {

  companion object {
    const val NAMESPACE = "article"

    @JvmField
    val CREATOR = object : Parcelable.Creator<ArticleUri> {
      override fun createFromParcel(parcel: Parcel): ArticleUri {
        val mostSigBits = parcel.readLong()
        val leastSigBits = parcel.readLong()
        val uuid = if (mostSigBits == 0L && leastSigBits == 0L) {
          Uuid.NIL
        } else {
          Uuid.fromLongs(mostSigBits, leastSigBits)
        }
        // Only the Uuid is parcelled, so any custom namespace is dropped and the rebuilt instance
        // always uses NAMESPACE.
        return ArticleUri(uuid)
      }

      override fun newArray(size: Int): Array<ArticleUri?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Writes the most significant half first, which is the order createFromParcel reads them back
    // in.
    uuid.toLongs { mostSigBits, leastSigBits ->
      parcel.writeLong(mostSigBits)
      parcel.writeLong(leastSigBits)
    }
  }
}
