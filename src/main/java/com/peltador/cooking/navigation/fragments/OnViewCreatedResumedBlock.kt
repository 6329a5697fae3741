/*
 * Forwards the caller's coroutine scope to ScopeHolder.runIn together with et2Scope and the
 * RESUMED event kind.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.CoroutineScope
import unnamed.Et2EventKind
import unnamed.ScopeHolder

internal suspend fun BrowseFragment.onViewCreatedResumedBlock(
    scope: CoroutineScope
) {
    ScopeHolder.runIn(et2Scope, Et2EventKind.RESUMED, scope)
}
