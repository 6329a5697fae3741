/*
 * Filters a flow of app users, forwarding only users who cannot view content and are not covered
 * by the open-access exception; users who can view content are never forwarded.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import kotlinx.coroutines.flow.FlowCollector

class AccessGateCollector(
    private val c: FlowCollector<Any?>,
    private val b: BrowseFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val appUser = value as CookingAppUser
        if (!appUser.canViewContent()) {
            // Forwards if the user is a subscriber, the "android_open_access" flag is off, or the
            // user is not a registered non-subscriber; a registered non-subscriber with the flag
            // on is dropped.
            if ((b.getSubAuthClient() as CookingSubauthClientImpl).isCkgSubscriber() || (!b.remoteConfig.getBoolean(
                    "android_open_access"
                ) || !appUser.isRegisteredNoSubscription())
            ) {
                c.emit(appUser)
            }
        }
    }
}
