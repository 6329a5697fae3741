/*
 * Keeps a push-messaging user whose cookies follow the current user identity and agent id. The
 * init block launches a coroutine on the given scope that combines both flows, each without
 * consecutive repeats. Whenever either value changes, it rebuilds the cookie set and writes a copy
 * of the current user into the user state flow, keeping the user's other fields.
 */
package com.peltador.cooking.integrations.push.impl

import com.peltador.android.internal.pushmessaging.model.NYTPushMessagingUser
import com.peltador.cooking.common.models.AgentIdProvider
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import okhttp3.Cookie

class PushUserManager(
    val userEvents: ProvidesCookingAppUserEvents,
    val agentIdProvider: AgentIdProvider,
    scope: CoroutineScope
) {
    val user = MutableStateFlow(NYTPushMessagingUser())

    init {
        scope.launch {
            combine(
                userEvents.observeUserIdentity().distinctUntilChanged(),
                agentIdProvider.observeAgentId().distinctUntilChanged()
            ) { identity, agentId ->
                user.value.copy(cookies = buildAuthCookies(agentId, identity.nytSCookie))
            }.collect {
                user.value = it
            }
        }
    }

    companion object {
        /**
         * The linked set keeps insertion order: the identity cookie comes first when present and
         * the agent cookie last. A null identity cookie yields a set with one cookie.
         */
        fun buildAuthCookies(agentId: String, nytIdCookie: String?): LinkedHashSet<Cookie> =
            linkedSetOf<Cookie>().apply {
                nytIdCookie?.let {
                    add(
                        Cookie.Builder()
                            .name("NYT-S")
                            .value(nytIdCookie)
                            .domain("publisher.example")
                            .path("/")
                            .build()
                    )
                }

                add(
                    Cookie.Builder()
                        .name("nyt-a")
                        .value(agentId)
                        .domain("publisher.example")
                        .path("/")
                        .build()
                )
            }
    }
}
