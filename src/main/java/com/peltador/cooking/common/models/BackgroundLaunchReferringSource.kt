/*
 * Singleton referring source for background launches, serializable and parcelled through one
 * placeholder int.
 */
package com.peltador.cooking.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data object BackgroundLaunchReferringSource : ReferringSource("background launch"), Parcelable {

  @JvmField
  val CREATOR = object : Parcelable.Creator<BackgroundLaunchReferringSource> {
    // Reads the int only to consume it, and returns the singleton whatever its value.
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let {
      BackgroundLaunchReferringSource
    }

    override fun newArray(size: Int): Array<BackgroundLaunchReferringSource?> = arrayOfNulls(size)
  }

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
