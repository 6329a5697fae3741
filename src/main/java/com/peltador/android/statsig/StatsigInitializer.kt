package com.peltador.android.statsig

import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.delay

/**
 * The app starts the Statsig SDK early (CookingApplication.attachBaseContext, asynchronously);
 * this waits for that start before the user manager's first update, for at most [MAX_WAIT_MS].
 */
internal object StatsigInitializer {
    private const val MAX_WAIT_MS = 5_000L
    private const val POLL_MS = 50L

    suspend fun initialize(manager: StatsigUserManager) {
        var waited = 0L
        while (!Statsig.isInitialized() && waited < MAX_WAIT_MS) {
            delay(POLL_MS)
            waited += POLL_MS
        }
    }
}
