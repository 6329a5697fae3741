/*
 * Keeps purr consent in step with login state. After initialize, each user event from the sub-auth
 * client sets consent to the opposite of the user's logged-in flag. Collection runs in a scope
 * that is built on first use and then kept.
 */
package com.peltador.cooking.integrations.subauth.purr

import kotlin.coroutines.CoroutineContext
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Logger
import unnamed.PurrManager

class PurrLoginManager(
    private val purrManager: PurrManager,
    private val subAuthClient: CookingSubAuthClient,
    private val coroutineContext: CoroutineContext
) {
    private var coroutineScope: CoroutineScope? = null

    fun initialize() {
        subAuthClient.userEvents
            .onEach { user: CookingAppUser ->
                purrManager.updateConsent(!user.isLoggedIn())
            }
            .catch { throwable ->
                Logger.error(throwable, "Error handling purr user change")
            }
            .launchIn(getScope())
    }

    /**
     * The SupervisorJob keeps one failed child from cancelling the whole scope; a second
     * initialize call adds another collector to the cached scope.
     */
    private fun getScope(): CoroutineScope = coroutineScope ?: CoroutineScope(SupervisorJob() + coroutineContext)
            .also { coroutineScope = it }
}
