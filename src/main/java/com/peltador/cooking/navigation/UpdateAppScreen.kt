/*
 * Navigation destination for the update prompt, carrying only an optional referring source. It is
 * both serializable and Parcelable. The parcel holds just referringSource, which CREATOR reads
 * back.
 */
package com.peltador.cooking.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UpdateAppScreen(
  override val referringSource: ReferringSource? = null
): CookingScreen() {

  /**
   * Zero flags the parcel as holding no special objects such as file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * The parcel holds one field, so createFromParcel must read exactly this one value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(referringSource, flags)
  }

  override fun asReferringSource(): ReferringSource? {
    return referringSource
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateAppScreen> = object: Parcelable.Creator<UpdateAppScreen> {
      // A null referringSource is written as a null marker and read back as null.
      override fun createFromParcel(parcel: Parcel): UpdateAppScreen =
        UpdateAppScreen(parcel.readParcelable(UpdateAppScreen::class.java.classLoader))

      override fun newArray(size: Int): Array<UpdateAppScreen?> = arrayOfNulls(size)
    }
  }
}
