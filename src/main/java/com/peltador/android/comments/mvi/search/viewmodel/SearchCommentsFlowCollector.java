/*
 * Reacts to each Boolean connectivity value by first updating the search view model's UI state and
 * then, only when the value is false, sending an offline snackbar effect. Because the state write
 * comes first, the UI state already reflects the value by the time the effect is queued.
 */
package com.peltador.android.comments.mvi.search.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.StateFlowImpl;

import unnamed.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.SearchResultState;

public final class SearchCommentsFlowCollector<T> implements FlowCollector {
    public final SearchCommentsViewModel viewModel;

    public SearchCommentsFlowCollector(SearchCommentsViewModel searchCommentsViewModel) {
        this.viewModel = searchCommentsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Boolean isOnline = (Boolean) obj;
        SearchCommentsViewModel searchCommentsViewModel = this.viewModel;
        StateFlowImpl state = searchCommentsViewModel.uiState;
        // Each attempt copies the current state with its third field set to the inverse of
        // isOnline, so true clears that flag and false sets it; the loop repeats only if another
        // writer replaced the value between read and compare.
        Object value;
        // Retry the update until no concurrent change interferes
        while (!state.compareAndSet(value = state.getValue(),
                SearchResultState.copy$default((SearchResultState) value, null, false, !isOnline, 7))) {
        }
        // Sending happens after the state loop has succeeded, so a false value always updates the
        // state even if sending suspends.
        if (!isOnline) {
            Object b = searchCommentsViewModel.effectChannel.send(continuation, SearchEffect.ShowOfflineSnackbar.INSTANCE);
            return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
