package com.peltador.cooking.features.newsletter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.peltador.cooking.common.ResultType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.DataResult

class NewsletterSubscriptionObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: NewsletterViewModel
) {
    /**
     * The fetch starts before the observer attaches; the view model offers the fetched
     * subscriptions as its request itself. The observer is tied to lifecycleOwner.
     */
    fun observeSubscriptions() {
        viewModel.fetchSubscriptions()
        viewModel.subscriptionResult.onEach(::onNLSubsUpdated).launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun onNLSubsUpdated(t: DataResult<Unit?>?) {
        // A failed opt-in also ends the flow; null and other results are ignored.
        if (t?.type == ResultType.ERROR) {
            viewModel.subscriptionFinished.value = true
        }
    }
}
