/*
 * Launches a linking check on the given scope when a lifecycle start follows a stop. It asks the
 * linking API which method applies for the session's login state. It performs silent linking only
 * when the purchase event source reports that its retry gate has elapsed, and only logs every
 * other outcome. The first start does nothing because no stop has been seen yet.
 */
package com.peltador.android.subauth.core.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RuntimeLogger
import unnamed.SubauthSessionStore

/**
 * Each time the app returns to the foreground after having been stopped, checks whether a
 * purchase still needs linking and silently links it when the retry gate allows it.
 */
internal class ForegroundLinkRetryObserver(
    private val scope: CoroutineScope,
    private val callback: ((Any?) -> Unit)?,
    private val linkingApi: SubauthLoginLinkingAPIImpl,
    private val forceLogin: PurchaseEventSource,
    private val userState: SubauthSessionStore,
) : DefaultLifecycleObserver {
    /**
     * Set by onStop and never cleared here, so once one stop has occurred every later onStart
     * launches a check.
     */
    private var wasStopped = false

    override fun onStop(owner: LifecycleOwner) {
        wasStopped = true
    }

    override fun onStart(owner: LifecycleOwner) {
        if (wasStopped) {
            scope.launch {
                attemptLinkIfNeeded()
            }
        }
    }

    suspend fun attemptLinkIfNeeded() {
        val method = linkingApi.needsLinking(userState.isLoggedIn())
        // ForceLogin and None both reach the else branch and are only logged.
        when (method) {
            LinkingMethod.SilentLinking -> {
                if (forceLogin.isRetryGateElapsed()) {
                    with(RuntimeLogger.tree) {
                        tag("SUBAUTH")
                        log("ForegroundLinkRetryObserver: SilentLinking")
                    }
                    linkingApi.silentLinking(PurchaseLinkSource.RE_LINK_ON_APP_OPEN)
                } else {
                    with(RuntimeLogger.tree) {
                        tag("SUBAUTH")
                        log("ForegroundLinkRetryObserver: retry gate not yet elapsed. Skipping.")
                    }
                }
            }

            else -> {
                with(RuntimeLogger.tree) {
                    tag("SUBAUTH")
                    log("ForegroundLinkRetryObserver: no automatic action for $method")
                }
            }
        }
    }
}
