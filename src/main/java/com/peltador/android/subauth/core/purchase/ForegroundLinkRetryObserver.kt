package com.peltador.android.subauth.core.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import com.peltador.android.subauth.core.nytuser.UserStateImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ConfigState
import unnamed.ForceLoginSource
import unnamed.RuntimeLogger

/**
 * Each time the app returns to the foreground after having been stopped, checks whether a
 * purchase still needs linking and silently links it when the retry gate allows it.
 */
internal class ForegroundLinkRetryObserver(
    private val scope: CoroutineScope,
    private val callback: ((Any?) -> Unit)?,
    private val linkingApi: SubauthLoginLinkingAPIImpl,
    private val forceLogin: ForceLoginSource,
    private val userState: ConfigState,
) : DefaultLifecycleObserver {
    /**
     * Starts false, so the first onStart of the process does not retry; it is never reset, so
     * every start after any stop retries.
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
        // Precondition: userState must be a UserStateImpl and forceLogin a PurchaseEventSource,
        // otherwise these casts throw ClassCastException inside the launched coroutine.
        val method = linkingApi.needsLinking((userState as UserStateImpl).state.isLoggedIn)
        when (method) {
            LinkingMethod.SilentLinking -> {
                if ((forceLogin as PurchaseEventSource).isRetryGateElapsed()) {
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
