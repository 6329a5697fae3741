/*
 * For every preferences snapshot, emits the entitlements JSON text to show. When the devSetting
 * flag is on, it emits the stored override string, falling back to the current session's JSON if
 * no override is stored. When the flag is off, it emits the session's JSON pretty-printed with an
 * indent of 2.
 */
package com.peltador.android.subauth.devsettings.items

import com.peltador.android.subauth.core.auth.AuthClient
import unnamed.PreferencesSnapshot
import unnamed.UserClient
import unnamed.ValueCollector
import unnamed.WireCodecUtils

class UserDevSettingCollector(
    @JvmField val downstream: ValueCollector<String?>,
    @JvmField val devSetting: String,
    @JvmField val userEntitlements: UserClient,
    @JvmField val sessionOverride: String,
) : ValueCollector<PreferencesSnapshot> {
    override suspend fun emit(value: PreferencesSnapshot) {
        val enableEntitlementsOverride =
            value[WireCodecUtils.ofLabel(devSetting)] == true
        val userEntitlementsJson =
            (userEntitlements as AuthClient).defaultSessionStore
                .current()
                ?.let {
                    // A serialization failure emits null instead of throwing, and so does having
                    // no current session.
                    try {
                        it.json.toString(2)
                    } catch (e: Exception) {
                        null
                    }
                }
        val entitlementsJsonForVisibility =
            if (enableEntitlementsOverride) {
                // If no value is stored under the override key, the session JSON is used.
                value[
                    WireCodecUtils.ofName(
                        sessionOverride,
                    ),
                ] ?: userEntitlementsJson
            } else {
                userEntitlementsJson
            }
        downstream.emit(entitlementsJsonForVisibility)
    }
}
