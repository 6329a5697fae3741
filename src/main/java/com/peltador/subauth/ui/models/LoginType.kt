/*
 * Models the kinds of sign-in as a sealed hierarchy whose six cases can each be written to an
 * Android Parcel and rebuilt from it. The four singleton cases write one placeholder int. Their
 * creators read that int back and return the same object, so identity checks and when-branches
 * still match after a round trip. The two SSO cases carry one boolean, written as an int and
 * restored by their creators. Each writer and its creator must agree on one int per value so the
 * parcel stays aligned.
 */
package com.peltador.subauth.ui.models

import android.os.Parcel
import android.os.Parcelable

sealed class LoginType : Parcelable {
    object EmailLogin : LoginType() {

        @JvmField
        val CREATOR: Parcelable.Creator<EmailLogin> = EmailLoginCreator()
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(1)
            }
        }

        class EmailLoginCreator : Parcelable.Creator<EmailLogin> {
            override fun createFromParcel(parcel: Parcel): EmailLogin {
                // The int is read only to consume what writeToParcel wrote; skipping it would
                // leave later reads from the same parcel one int out of place.
                parcel.readInt()
                return EmailLogin
            }

            override fun newArray(size: Int): Array<EmailLogin?> {
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects.
                return arrayOfNulls(size)
            }
        }

    }

    object Registration : LoginType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(1)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Registration> = RegistrationCreator()

        class RegistrationCreator : Parcelable.Creator<Registration> {
            override fun createFromParcel(parcel: Parcel): Registration {
                // The placeholder int is consumed and the singleton returned, so the restored
                // value is the same object as before parceling.
                parcel.readInt()
                return Registration
            }

            override fun newArray(size: Int): Array<Registration?> {
                return arrayOfNulls(size)
            }
        }


    }

    object OneTimeCodeLogin : LoginType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(1)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OneTimeCodeLogin> = OneTimeCodeLoginCreator()

        class OneTimeCodeLoginCreator : Parcelable.Creator<OneTimeCodeLogin> {
            override fun createFromParcel(parcel: Parcel): OneTimeCodeLogin {
                parcel.readInt()
                return OneTimeCodeLogin
            }

            override fun newArray(size: Int): Array<OneTimeCodeLogin?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * isWebSSO is the only state, so two values are equal exactly when this flag matches.
     */
    data class GoogleSSOLogin(private val isWebSSO: Boolean) : LoginType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // True is written as 1 and false as 0, so a web SSO login writes 1.
                writeInt(if (isWebSSO) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GoogleSSOLogin> = GoogleSSOLoginCreator()
        }

        class GoogleSSOLoginCreator : Parcelable.Creator<GoogleSSOLogin> {
            override fun createFromParcel(parcel: Parcel): GoogleSSOLogin {
                // Any nonzero int decodes to true, so 1 gives true and 0 gives false.
                var isWeb = parcel.readInt() != 0
                return GoogleSSOLogin(isWeb)
            }

            override fun newArray(size: Int): Array<GoogleSSOLogin?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FacebookSSOLogin(private val isWebSSO: Boolean) : LoginType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(if (isWebSSO) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FacebookSSOLogin> = FacebookSSOLoginCreator()
        }

        class FacebookSSOLoginCreator : Parcelable.Creator<FacebookSSOLogin> {
            override fun createFromParcel(parcel: Parcel): FacebookSSOLogin {
                // This mirrors the 1/0 encoding in writeToParcel above, so a value written with
                // isWebSSO false comes back false.
                var isWeb = parcel.readInt() != 0
                return FacebookSSOLogin(isWeb)
            }

            override fun newArray(size: Int): Array<FacebookSSOLogin?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RegiLiteLogin : LoginType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(1)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegiLiteLogin> = RegiLiteLoginCreator()

        class RegiLiteLoginCreator : Parcelable.Creator<RegiLiteLogin> {
            override fun createFromParcel(parcel: Parcel): RegiLiteLogin {
                // Consumes the placeholder int, keeping reads aligned with the single writeInt in
                // writeToParcel.
                parcel.readInt()
                return RegiLiteLogin
            }

            override fun newArray(size: Int): Array<RegiLiteLogin?> {
                return arrayOfNulls(size)
            }
        }
    }

}
