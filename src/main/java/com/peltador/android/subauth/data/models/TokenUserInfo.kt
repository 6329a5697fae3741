/*
 * User identity with a numeric userId and an email string.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenUserInfo(@SerializedName("userId") val userId: Int, val email: String)
