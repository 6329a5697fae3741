/*
 * Suspending callable that runs one polling pass on the manager.
 */
package com.peltador.android.subauth.purchase

internal class PollingStep(private val manager: SubauthPurchaseManager) {
    suspend operator fun invoke() { manager.pollOnce() }
}
