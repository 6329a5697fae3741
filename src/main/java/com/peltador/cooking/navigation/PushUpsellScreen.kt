/*
 * A stateless screen singleton with no referring source, parceled as one placeholder int so that
 * reading it back always yields the same object.
 */
package com.peltador.cooking.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.peltador.cooking.common.models.ReferringSource

@Keep
object PushUpsellScreen : CookingScreen() {
    override val referringSource: ReferringSource? get() = null

    override fun asReferringSource(): ReferringSource? = null

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<PushUpsellScreen> {
        override fun createFromParcel(parcel: Parcel): PushUpsellScreen {
            // Consumes the int written by writeToParcel to keep the parcel position aligned; its
            // value is ignored.
            parcel.readInt()
            return PushUpsellScreen
        }

        override fun newArray(size: Int): Array<PushUpsellScreen?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PushUpsellScreen> = ParcelCreator()
}
