/*
 * Coroutine body that hands the activity to HomeActivity.handleScreenIntent and ignores the scope
 * it receives.
 */
package com.peltador.cooking.navigation

import kotlinx.coroutines.CoroutineScope

private class HomeActivityOnCreate11(
    private val activity: HomeActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        HomeActivity.handleScreenIntent(activity)
    }

}
