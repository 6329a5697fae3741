/*
 * Starts a fetch and wires two observers to a newsletter view model for the given owner. The
 * constructor builds both observers, tagged 0 and 1, each holding this object.
 * observeSubscriptions then launches the fetch coroutine in the view model's scope and registers
 * the opt-in observer before the fetch observer.
 */
package com.peltador.cooking.features.newsletter;

import unnamed.CallbackAdapter2;
import unnamed.CoroutineUtils;
import unnamed.ComposeUtilsKt;
import unnamed.LifecycleHost;

public final class NewsletterSubscriptionObserver {
    public final LifecycleHost owner;
    public final NewsletterSubscriptionViewModel viewModel;
    public final CallbackAdapter2 optInObserver;
    public final CallbackAdapter2 fetchObserver;

    public NewsletterSubscriptionObserver(LifecycleHost owner, NewsletterSubscriptionViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
        final int optInIndex = 0;
        this.optInObserver = new CallbackAdapter2(optInIndex, this);
        final int fetchIndex = 1;
        this.fetchObserver = new CallbackAdapter2(fetchIndex, this);
    }

    public final void observeSubscriptions() {
        NewsletterSubscriptionViewModel viewModel = this.viewModel;
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(viewModel), null, null, new NewsletterSubscriptionViewModel$fetchNewsletterSubscriptions$1(viewModel, null), 3);

        // Registration follows the launch, so the coroutine is started before either source has an
        // observer from this object.
        viewModel.optInResultsSource.observe(this.owner, this.optInObserver);

        viewModel.fetchResultsSource.observe(this.owner, this.fetchObserver);
    }
}
