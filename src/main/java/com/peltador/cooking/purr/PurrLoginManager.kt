/*
 * Keeps the purr manager's anonymous flag in step with the subauth login state. start() collects
 * the user event flow and, for each user, reports them as anonymous when they are not logged in.
 * Collection runs in a scope that is created on first use from a SupervisorJob and the default
 * dispatcher. Errors from the flow are reported rather than thrown.
 */
package com.peltador.cooking.purr

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import unnamed.ErrorReporter
import unnamed.PurrManagerClient
import unnamed.launchKeyed

class PurrLoginManager constructor(
    private val purrManagerClient: PurrManagerClient,
    private val subauthClient: CookingSubAuthClient,
    private val defaultDispatcher: CoroutineDispatcher
) {
    private var scope: CoroutineScope? = null
    /**
     * The scope is created once and cached, so later calls reuse the same job and dispatcher.
     */
    private fun getScope(): CoroutineScope = scope
        ?: CoroutineScope(SupervisorJob() + defaultDispatcher).also {
            scope = it
        }

    /**
     * catch comes after onEach, so it also catches an exception from updateUserStatus; once an
     * error is reported, the flow completes and stops following user changes.
     */
    fun start() {
        subauthClient.userEvents
            .onEach { user ->
                purrManagerClient.updateUserStatus(isAnon = !user.isLoggedIn)
            }
            .catch { e ->
                ErrorReporter.report(e, "Error handling purr user change")
            }
            .launchKeyed(
                scope = getScope(),
                scopeKey = "activeUserHasChanged"
            )
    }
}
