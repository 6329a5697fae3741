package com.peltador.cooking.util

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** This install's id, made once and kept in these preferences. */
fun SharedPreferences.getUniqueId(): String =
    getString("unique_id", null) ?: UUID.randomUUID().toString().also {
        edit().putString("unique_id", it).apply()
    }

/** The advertising id as Play Services gave it; empty when it gave none. */
class AdvertisingIdInfo(val id: String)

/** Asks Play Services for the advertising id; the call blocks, so it runs off the main thread. */
suspend fun Context.getAdvertisingIdInfo(): AdvertisingIdInfo = withContext(Dispatchers.IO) {
    AdvertisingIdInfo(AdvertisingIdClient.getAdvertisingIdInfo(this@getAdvertisingIdInfo).id.orEmpty())
}
