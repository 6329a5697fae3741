/*
 * Entitlement data: a basic Int plus a nullable list of names.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

@Keep
data class TokenEntitlements(val basic: Int, val names: List<String>?)
