/*
 * Maps each emitted user to whether they may view content, combining the user, the subscriber
 * status from the activity's subauth client and the "android_open_access" remote flag, then
 * forwards that Boolean downstream.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.canRegiViewContent
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import kotlinx.coroutines.flow.FlowCollector

internal class RegiAccessCollector(
    private val upstream: FlowCollector<Boolean?>,
    private val activity: SettingsActivity,
) : FlowCollector<CookingAppUser?> {
    override suspend fun emit(value: CookingAppUser?) {
        // The activity's subAuthClient must be a CookingSubauthClientImpl, or this cast throws
        // ClassCastException.
        upstream.emit(canRegiViewContent(value, (activity.subAuthClient as CookingSubauthClientImpl).isCkgSubscriber(), activity.remoteConfig.isEnabled("android_open_access")))
    }
}
