/*
 * Suspending action that emits a prepared OrganizeScreen on the view model's saveEvents and
 * suspends for as long as emit does.
 */
package com.peltador.cooking.navigation.home

import com.peltador.cooking.navigation.OrganizeScreen
import kotlinx.coroutines.CoroutineScope

internal class ShowOrganizeScreenAction(
    private val viewModel: OrganizeHostViewModel,
    private val screen: OrganizeScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveEvents.emit(screen)
        return
    }
}
