/*
 * Suspending callable that asks the manager's session refresher to refresh.
 */
package com.peltador.android.subauth.purchase

internal class LinkAccountRefresh(private val manager:SubauthPurchaseManager){
suspend operator fun invoke():Unit { manager.sessionRefresher.refresh() }}
