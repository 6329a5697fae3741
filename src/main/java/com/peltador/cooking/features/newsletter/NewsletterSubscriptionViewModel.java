/*
 * Holds newsletter state: three holders from ComposableLambdaFactory.create, each exposed through
 * a ReadOnlyStateWrapper, and two ObservableResult values for opt-in and fetch results. The
 * constructor only creates these objects. Work starts when optIntoNewsletter launches a coroutine
 * in the view model scope, while the fetch coroutine is launched by
 * NewsletterSubscriptionObserver.
 */
package com.peltador.cooking.features.newsletter;

import com.peltador.cooking.domain.newsletter.NewsletterSubscriptionUseCase;

import kotlinx.coroutines.flow.b0;

import unnamed.ComposeUtilsKt;
import unnamed.ComposableLambdaFactory;
import unnamed.CoroutineUtils;
import unnamed.DispatcherProvider;
import unnamed.JobHandle;
import unnamed.JobScope;
import unnamed.ObservableResult;
import unnamed.ReadOnlyStateWrapper;
import androidx.lifecycle.ViewModel;

/**
        This view model is responsible for handling the opt-in of newsletters and fetch the Subscription result
        from the [NewsletterSubscriptionUseCase]
 */

public final class NewsletterSubscriptionViewModel extends ViewModel {
    public final NewsletterSubscriptionUseCase repository;
    /**
     * Starts as null; subscriptionStatusFlow wraps this same holder.
     */
    public final b0 subscriptionStatus;
    public final ReadOnlyStateWrapper subscriptionStatusFlow;
    public final ObservableResult optInResults;
    /**
     * Same object as optInResults, not a copy; the observer registers on this field.
     */
    public final ObservableResult optInResultsSource;
    public final ObservableResult fetchResults;
    /**
     * Same object as fetchResults; both names refer to one instance.
     */
    public final ObservableResult fetchResultsSource;
    public final b0 subscriptionsState;
    public final ReadOnlyStateWrapper subscriptionsStateFlow;
    /**
     * Starts as Boolean.FALSE rather than null.
     */
    public final b0 isOptedIn;
    public final ReadOnlyStateWrapper isOptedInFlow;
    public final DispatcherProvider ioContext;
    /**
     * Neither job field is assigned in the constructor, so both start as null.
     */
    public JobHandle fetchJob;
    public JobScope subscriptionJob;

    public NewsletterSubscriptionViewModel(NewsletterSubscriptionUseCase repository) {
        this.repository = repository;
        this.subscriptionStatus = ComposableLambdaFactory.create(null);
        this.subscriptionStatusFlow = new ReadOnlyStateWrapper(this.subscriptionStatus);
        this.optInResults = new ObservableResult();
        this.optInResultsSource = this.optInResults;
        this.fetchResults = new ObservableResult();
        this.fetchResultsSource = this.fetchResults;
        this.subscriptionsState = ComposableLambdaFactory.create(null);
        this.subscriptionsStateFlow = new ReadOnlyStateWrapper(this.subscriptionsState);
        this.isOptedIn = ComposableLambdaFactory.create(Boolean.FALSE);
        this.isOptedInFlow = new ReadOnlyStateWrapper(this.isOptedIn);
        this.ioContext = DispatcherProvider.io;
    }

    public final void optIntoNewsletter() {
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(this), null, null, new NewsletterSubscriptionViewModel$optIntoNewsletter$1(this, null), 3);
    }
}
