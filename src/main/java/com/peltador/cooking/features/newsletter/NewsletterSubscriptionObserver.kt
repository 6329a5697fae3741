package com.peltador.cooking.features.newsletter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.peltador.cooking.common.ResultType
import unnamed.DataResult
import unnamed.NewsletterUpsellState

class NewsletterSubscriptionObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: NewsletterSubscriptionViewModel
) {
    private val nlsReceivedObserver = Observer<DataResult<NewsletterUpsellState>?>(::onNLSubsReceived)
    private val nlsUpdatedObserver = Observer<DataResult<Unit?>?>(::onNLSubsUpdated)

    /**
     * The fetch starts before the observers attach. Both observers are tied to lifecycleOwner.
     */
    fun observe() {
        viewModel.fetchNewsletterSubscriptions()
        viewModel.preferencesResults.observe(lifecycleOwner, nlsReceivedObserver)
        viewModel.optIn.observe(lifecycleOwner, nlsUpdatedObserver)
    }

    private fun onNLSubsReceived(t: DataResult<NewsletterUpsellState>?) {
        t?.let {
            when (it.type) {
                // Only SUCCESS results with data act here. All four items subscribed marks the flow
                // done; otherwise the cached request is exposed.
                ResultType.SUCCESS -> {
                    val nlSub = it.data ?: return
                    // User is already subscribed to every newsletter
                    if (nlSub.cookingUpsellItem.isSubscribed &&
                        nlSub.fiveNightUpsellItem.isSubscribed &&
                        nlSub.veggieUpsellItem.isSubscribed &&
                        nlSub.bakeTimeUpsellItem.isSubscribed
                    ) {
                        viewModel.mutableSubscribed.value = true
                    } else {
                        // currentRequest is lateinit, assigned only in the fetch success path.
                        viewModel.mutableRequest.value = viewModel.currentRequest
                    }
                }
                else -> Unit
            }
        }
    }

    private fun onNLSubsUpdated(t: DataResult<Unit?>?) {
        // The opt-in ended, a failed one too: subscribed is set; null is ignored.
        if (t != null) {
            viewModel.mutableSubscribed.value = true
        }
    }
}
