/*
 * Keeps a push-messaging user state current by combining an agent ID with incoming user events.
 * When the object is built, it starts a coroutine in the given scope. That coroutine fetches the
 * agent ID and stores it, then rebuilds the whole state on each user event and logs every state
 * value. Each rebuild reads the agent ID back from the current state, so the ID is stored before
 * events are collected.
 */
package com.peltador.cooking.integrations.push.impl

import com.peltador.android.internal.pushmessaging.model.NYTPushMessagingUser
import com.peltador.cooking.common.models.AgentIdProvider
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Cookie
import unnamed.AppConfig
import unnamed.ErrorLogger

public class RealNYTPushMessagingUserProvider(
    private val userEventsProvider: ProvidesCookingAppUserEvents,
    private val agentIdProvider: AgentIdProvider,
    private val scope: CoroutineScope
): AppConfig {

    /**
     * Starts as a default user, so subscribers can see a state with no agent info before the agent
     * ID call returns.
     */
    private val userState = MutableStateFlow(NYTPushMessagingUser())

    override fun getUserState(): Flow<NYTPushMessagingUser> = userState

    init {
        // User events are collected only after the agent ID call returns, so every update finds
        // the ID in the current state.
        scope.launch {
            val agentId = agentIdProvider.getAgentIdForMessaging()
            userState.update { it.copy(userAgentInfo = agentId) }
            userEventsProvider.userEvents
                .onEach { user ->
                    userState.update { current ->
                        val agentInfo = current.userAgentInfo
                        // Each event replaces the state instead of merging into it; only the agent
                        // info is carried over.
                        when (user) {
                            // Copy the agent ID into every user update so we always have it internally.
                            is CookingAppRegiUser -> {
                                val regiInfo = user.regiInfo
                                try {
                                    val cookies = buildCookies(
                                        agentId = agentInfo,
                                        regi = regiInfo.nytSCookie
                                    )
                                    // toInt throws for ids that are not numbers or do not fit an
                                    // Int, such as "12345678901". The catch then falls back to
                                    // agent-only cookies and no regiId.
                                    val regiId = regiInfo.regiId.toInt()
                                    // userInfo is each cookie's string form joined with "; ".
                                    NYTPushMessagingUser(
                                        userInfo = cookies.takeIf { it.isNotEmpty() }?.joinToString("; "),
                                        regiId = regiId,
                                        userAgentInfo = agentInfo,
                                    )
                                } catch (exception: NumberFormatException) {
                                    ErrorLogger.logWarning("regi id '${regiInfo.regiId}' is not an integer")
                                    NYTPushMessagingUser.fromTags(buildCookies(agentId = agentInfo), agentInfo)
                                }
                            }

                            else -> NYTPushMessagingUser.fromTags(buildCookies(agentId = agentInfo), agentInfo)
                        }
                    }
                }
                .launchIn(this)
            // Runs alongside the event collector in the same coroutine scope. StateFlow conflates
            // values, so rapid updates may be logged only once.
            userState.onEach {
                ErrorLogger.logInfo("push user: %s", it)
            }
                .launchIn(this)
        }
    }

    private companion object {
        /**
         * The set always holds the agent cookie, plus the regi cookie when regi is non-null, so it
         * has one or two entries.
         */
        fun buildCookies(agentId: String, regi: String? = null): Set<Cookie> {
            return setOfNotNull(
                regi?.let {
                    Cookie.Builder()
                        .name("NYT-S")
                        .value(it)
                        .domain("app.example")
                        .path("/")
                        .build()
                },
                Cookie.Builder()
                    .name("nyt-a")
                    .value(agentId)
                    .domain("app.example")
                    .path("/")
                    .build(),
            )
        }
    }
}
