/*
 * Reacts to network availability values collected from a flow on behalf of the comments view
 * model. On a switch from offline to online it launches the listenNetworkChanges coroutine, then
 * writes the offline flag into the view state, and when the network is lost it emits an offline
 * snackbar effect.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.StateFlowImpl;

import unnamed.CommentsViewState;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineUtilsKt;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.ViewModelScopes;

public final class NetworkStateCollector<T> implements FlowCollector {
    public final CommentsViewModel viewModel;

    public NetworkStateCollector(CommentsViewModel commentsViewModel) {
        this.viewModel = commentsViewModel;
    }

    @Override
    public final Object emit(Object arg1, Continuation continuation) {
        CommentsViewModel viewModel = this.viewModel;
        boolean booleanValue = ((Boolean) arg1).booleanValue();
        // Arg1: Whether network available 

        if (((CommentsViewState) viewModel.state.getValue()).isOffline && booleanValue) {
            // The isOffline check runs before the state update below, so it sees the previous
            // value, and only a switch from offline to online launches this coroutine.
            CoroutineUtilsKt.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new CommentsViewModel$listenNetworkChanges$2$1(null, viewModel), 3);
        }

        StateFlowImpl stateFlow = viewModel.state;
        // Retries with a fresh read until e returns true for the value just read.
        while (true) {

            Object value = stateFlow.getValue();
            CommentsViewState current = (CommentsViewState) value;

            // The new isOffline is the negation of the received availability, so false yields
            // true.
            CommentsViewState updated = CommentsViewState.copy(current, null, null, !booleanValue, 7);
            if (stateFlow.e(value, updated)) {
                break;
            }

        }

        if (!booleanValue) {

            Object object2 = viewModel.effects.emitEffect(continuation, CommentsEffect.ShowOfflineSnackbar.INSTANCE);
            // If emitting the effect suspends, the suspension marker is returned so the coroutine
            // resumes later; otherwise Unit is returned.
            if (object2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return object2;
            }

            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
