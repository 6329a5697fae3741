/*
 * On each true value, loads paywall content for the view model's current trigger and then
 * publishes items to the view model's itemsFlow while holding its mutex; false values do nothing.
 * The trigger is read a second time inside the lock.
 */
package com.peltador.cooking.activity.launchpad

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class PaywallStateCollector(
    private val viewModel: PaywallViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        updatePaywall(value)
    }

    private suspend fun updatePaywall(value: Boolean) {
        if (!value) return

        // This suspending load runs before the lock is taken, so the mutex is not held while it
        // waits. The items it returns are used only when the factory holds no content or
        // buildItems returns null.
        val loaded = viewModel.itemFactory.getPaywallContent(
            viewModel.stateFlow.value.trigger
        )

        viewModel.mutex.withLock {
            val trigger = viewModel.stateFlow.value.trigger
            // items from the content the factory already holds win over the freshly loaded ones
            val content = viewModel.itemFactory.content
            val current = if (content != null) {
                viewModel.itemFactory.buildItems(content, trigger)
            } else {
                null
            }
            viewModel.itemsFlow.value = current ?: loaded
        }
    }
}
