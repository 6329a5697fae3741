/*
 * Holds a user's cookie, regiId and advertisingId; each property has a default value.
 */
package com.peltador.android.internal.pushmessaging.model

import unnamed.JsonModel

@JsonModel(generateAdapter = true)
data class NYTPushMessagingUser(
    val cookie: String? = null,
    val regiId: Int = 0,
    val advertisingId: String = ""
)
