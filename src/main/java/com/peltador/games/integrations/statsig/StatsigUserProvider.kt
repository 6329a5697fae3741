/*
 * Publishes a StatsigUserState for the current subauth user as a StateFlow, built from the
 * device's Android ID, the user's IDs and attributes, and the targeting data. Each user state
 * change or targeting-data update produces a fresh state. The user is read again from
 * subauthClient rather than taken from the emitted value. The flow is seeded synchronously when
 * the class is constructed. It stays active while it has collectors and for five seconds after the
 * last one leaves.
 */
package com.peltador.games.integrations.statsig

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.StatsigUserIds
import unnamed.StatsigUserState
import unnamed.SubauthClient

class StatsigUserProvider(application: Application, scope: CoroutineScope, subauthClient: SubauthClient) {

    /**
     * combine emits only after both flows have emitted once, so until then collectors see the
     * initial value.
     */
    val statsigUserUpdates = subauthClient.currentUser().stateChanges().combine(subauthClient.targetingDataUpdates()) { _, targetingData ->
        buildUserState(
            subauthClient.currentUser(), application, targetingData
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = buildUserState(
            subauthClient.currentUser(), application, subauthClient.targetingData()
        )
    )

    @SuppressLint("HardwareIds")
    private fun buildUserState(
        nytUser: NYTUser, context: Context, targetingData: TargetingData?
    ): StatsigUserState {
        val androidID = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
        // Missing regi or secondary IDs and missing targeting data become empty strings.
        return StatsigUserState(
            StatsigUserIds(
                userID = androidID,
                regiiID = nytUser.regiId() ?: "",
                s2id = nytUser.secondaryId() ?: ""
            ),
            userAttributes(nytUser),
            targetingData?.value() ?: ""
        )
    }

    private fun userAttributes(user: NYTUser) = mutableMapOf(
        "target_application" to "android-cooking",
        "user_type" to when {
            user.isSubscriber() -> "sub"
            // A subscriber is reported as sub even without a regi ID, and a blank regi ID falls
            // through to anon.
            !user.regiId().isNullOrBlank() -> "regi"
            else -> "anon"
        },
        "user_entitlements" to user.entitlements().joinToString()
    )
}
