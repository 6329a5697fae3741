/*
 * Turns each emitted user, which may be null, into a can-view-content boolean for downstream by
 * combining it with the current subscriber status and the "android_open_access" remote-config flag
 * through canRegiViewContent.
 */
package com.peltador.cooking.navigation.home

import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.canRegiViewContent
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import unnamed.og3

class PaywallAccessCollector(
    private val downstream: og3<Boolean>,
    private val activity: HomeActivity
) : og3<CookingAppUser?> {
    override suspend fun emit(value: CookingAppUser?) {
        // Subscription and remote config are read again on each emission, so their changes only
        // show up when a new user value arrives; a client that is not CookingSubauthClientImpl
        // throws ClassCastException.
        val ckgSubscriber = (activity.subauthClient as CookingSubauthClientImpl).isCkgSubscriber()
        val hasOpenAccessToggle = activity.remoteConfig.getBoolean("android_open_access")
        downstream.emit(canRegiViewContent(value, ckgSubscriber, hasOpenAccessToggle))
    }
}
