package com.peltador.android.subauth.core.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [onForeground] when the app is started again after having been stopped.
 *
 * The first start is skipped because `wasStopped` is only set once a stop has been seen.
 */
class ForegroundPurchasePollObserver(
    private val scope: CoroutineScope,
    private val onForeground: suspend () -> Unit
) : DefaultLifecycleObserver {
    /**
     * Never reset to false, so after the first stop every later start runs the poll.
     */
    private var wasStopped = false

    override fun onStart(owner: LifecycleOwner) {
        if (!wasStopped) return

        // Launched without waiting, so onStart returns at once.
        scope.launch { onForeground() }
    }

    override fun onStop(owner: LifecycleOwner) {
        wasStopped = true
    }
}
