/*
 * Reacts to values emitted into the comments view model, in one of two modes chosen at
 * construction. Mode 0 takes a Triple of asset URI, comment id and a replies flag. It stores a
 * non-empty URI in assetUriFlow, launches a follow-up block and opens the comment thread for a
 * non-zero id. Any other mode takes a connectivity Boolean: it reloads when coming back online
 * from the offline state, records the offline value in filterFlow, and sends an OfflineEvent when
 * disconnected.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.b0;

import unnamed.CommentsTabsUiState;
import unnamed.ComposeUtilsKt;
import unnamed.CoroutineUtils;
import unnamed.OfflineEvent;
import unnamed.hk1;
import unnamed.og3;

public final class CommentsViewModelCollector implements og3 {
    public final int mode;
    public final CommentsViewModel viewModel;

    public CommentsViewModelCollector(CommentsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object input, hk1 continuation) {
        switch (mode) {
            case 0:
                Triple triple = (Triple) input;
                String assetUri = (String) triple.d();
                long commentId = ((Number) triple.e()).longValue();
                boolean highlightReplies = (Boolean) triple.f();
                // Example: ("", 42, true) skips the URI update and the launch, and only opens
                // thread 42 with highlightReplies true; (uri, 0, false) only updates the URI and
                // launches.
                if (assetUri.length() > 0) {
                    b0 assetUriFlow = this.viewModel.assetUriFlow;
                    Object current;
                    do {
                        current = assetUriFlow.getValue();
                        String currentUri = (String) current;
                    } while (!assetUriFlow.j(current, assetUri));

                    CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(this.viewModel), null, null, new CommentsViewModel$1$2$2(null, this.viewModel), 3);
                }

                if (commentId != 0L) {
                    CommentsViewModel.openCommentThread(this.viewModel, commentId, null, highlightReplies);
                }
                return Unit.INSTANCE;

            default:
                boolean isConnected = (Boolean) input;
                // Reload once the connection comes back while the screen shows the offline state
                if (((CommentsTabsUiState) this.viewModel.filterFlow.getValue()).isOffline && isConnected) {
                    CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(this.viewModel), null, null, new CommentsViewModel$listenNetworkChanges$2$1(null, this.viewModel), 3);
                }

                // This runs after the offline check above, so that check sees the state from
                // before this emission. The loop rereads the value and retries until j accepts the
                // copy made from what it just read, with !isConnected passed in.
                b0 filterFlow = this.viewModel.filterFlow;
                Object current;
                do {
                    current = filterFlow.getValue();
                } while (!filterFlow.j(current, CommentsTabsUiState.copy((CommentsTabsUiState) current, null, null, !isConnected, 7)));

                Object result;
                // The suspension marker from send is passed through so the caller suspends; any
                // other result becomes Unit.
                if (!isConnected) {
                    result = this.viewModel.eventChannel.send(continuation, OfflineEvent.INSTANCE);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}
