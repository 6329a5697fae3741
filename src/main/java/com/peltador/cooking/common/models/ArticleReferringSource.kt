/*
 * Describes an article referral by its url. It is serialized through kotlinx and parcelled as one
 * string, and its mappable form merges the url into the base class's mappable form.
 */
package com.peltador.cooking.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ArticleReferringSource(val url: String) : ReferringSource("article"), Parcelable {

  override fun asMappable(): Mappable {
    return Mappable("url" to url) + super.asMappable()
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ArticleReferringSource> {
      // Reads back the single string that writeToParcel writes. A null at that position throws.
      override fun createFromParcel(parcel: Parcel) = ArticleReferringSource(parcel.readString()!!)
      override fun newArray(size: Int): Array<ArticleReferringSource?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
  }
}
