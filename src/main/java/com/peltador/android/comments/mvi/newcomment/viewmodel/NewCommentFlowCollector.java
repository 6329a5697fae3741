/*
 * Collects a stream of Boolean values. For each false value it sends a show-offline-snackbar
 * effect to the view model's effect channel. True values end at once with Unit.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class NewCommentFlowCollector<T> implements FlowCollector {
    public final WriteNewCommentViewModel viewModel;

    public NewCommentFlowCollector(WriteNewCommentViewModel writeNewCommentViewModel) {
        this.viewModel = writeNewCommentViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes every emitted value is a non-null Boolean; any other value throws
        // before anything is sent.
        if (!((Boolean) obj).booleanValue()) {
            Object b = this.viewModel.effectChannel.send(NewCommentEffect.ShowOfflineSnackbar.INSTANCE, continuation);
            // Returning the suspension marker lets the caller suspend until the channel takes the
            // effect; otherwise emit completes with Unit.
            return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
