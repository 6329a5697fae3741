/*
 * Holds Iterate user traits in one state flow that starts at the default and is filled by
 * coroutines launched on the given scope at construction. One fetches the agent id once, one
 * recomputes user type, user id and active days on each auth state change, one refreshes only
 * active days on targeting data updates, and one logs every emitted state. Each writer uses update
 * and copies only its own fields, so the auth and targeting writers both set active days and the
 * later one wins.
 */
package com.peltador.cooking.iterate.impl

import com.peltador.cooking.common.models.AgentIdProvider
import com.peltador.cooking.iterate.IterateUserType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import unnamed.AuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CommentStateHolder
import unnamed.Logger
import unnamed.TargetingData
import unnamed.UserTraitsState

internal class RealIterateUserTraitsProvider(
    private val authClient: AuthClient,
    private val agentIdProvider: AgentIdProvider,
    private val scope: CoroutineScope
) : CommentStateHolder {
    private val traitsState = MutableStateFlow(UserTraitsState.DEFAULT)
    override fun getState(): UserTraitsState = traitsState.value
    /**
     * Exposes the mutable flow itself, so anyone holding it can also write the state.
     */
    override fun getStateFlow() = traitsState

    init {
        scope.launch {
            traitsState.onEach { Logger.debug("CookingIterateUserTraits = $it") }
                .launchIn(this)
        }

        scope.launch {
            // Fetched only once; unlike the auth and targeting writers, this value is never
            // refreshed afterwards.
            val agentId = agentIdProvider.getAgentIdForIterate()
            traitsState.update {
                it.copy(agentId = agentId)
            }
        }
        scope.launch {
            authClient.stateChanges()
                .onEach {
                    // update may rerun this lambda when another writer changes the state
                    // concurrently, so the auth client is queried again on each attempt.
                    traitsState.update { state ->
                        val userType = when {
                            authClient.isLoggedIn() ->
                                when {
                                    authClient.isSubscribed() -> IterateUserType.Sub
                                    else -> IterateUserType.Regi
                                }
                            else -> IterateUserType.Anon
                        }
                        val userId = authClient.userInfo().userId()
                        val targetingData = authClient.targetingData()
                        // Missing targeting data clears active days instead of keeping the earlier
                        // count.
                        val activeDays = if (targetingData != null) {
                            parseActiveDays(targetingData)
                        } else {
                            null
                        }

                        state.copy(
                            userType = userType,
                            userId = userId,
                            activeDays = activeDays
                        )
                    }
                }
                .launchIn(this)
        }

        scope.launch {
            authClient.targetingDataUpdates()
                .onEach {
                    traitsState.update { state ->
                        val activeDays = if (it != null) {
                            parseActiveDays(it)
                        } else {
                            null
                        }
                        state.copy(activeDays = activeDays)
                    }
                }.launchIn(this)
        }
    }

    // Reads the 30-day cooking activity count from the regi engagement data.
    private fun parseActiveDays(targetingData: TargetingData): Int? {
        try {
            val payload = JSONObject(targetingData.rawTargetingData)
            // A missing parent object yields null, but a missing or non-numeric count yields 0
            // from optInt; malformed JSON is caught below and also yields null.
            return payload.optJSONObject("regi_data")
                ?.optJSONObject("engagement")
                ?.optJSONObject("cooking")
                ?.optInt("cooking_active_days_30_day")
        } catch (e: Exception) {
            Logger.error(e, "Can't retrieve active days")
            return null
        }
    }
}
