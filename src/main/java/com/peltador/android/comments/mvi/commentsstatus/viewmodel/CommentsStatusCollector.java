/*
 * Refreshes the comment status of the current asset each time its source emits, ignoring the
 * emitted value. It reads the asset URI from savedState. Only when a URI is present and the UI
 * state allows refresh does it write the URI back and launch getCommentStatus in the view model
 * scope.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel;

import kotlin.Unit;

import unnamed.CommentsStatusState;
import unnamed.ComposeUtilsKt;
import unnamed.CoroutineUtils;
import unnamed.hk1;
import unnamed.og3;

public final class CommentsStatusCollector implements og3 {
    public final AssetCommentsByArticleViewModel viewModel;

    public CommentsStatusCollector(AssetCommentsByArticleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, hk1 continuation) {
        AssetCommentsByArticleViewModel viewModel = this.viewModel;
        String assetUri = (String) viewModel.savedState.get("com.peltador.android.extra.EXTRA_ASSET_URI");
        // A missing URI or disabled refresh turns the emission into a no-op that still returns
        // Unit.
        if (assetUri != null && ((CommentsStatusState) viewModel.uiState.getValue()).refreshEnabled) {
            viewModel.savedState.set(assetUri, "com.peltador.android.extra.EXTRA_ASSET_URI");
            CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(viewModel), null, null, new AssetCommentsByArticleViewModel$getCommentStatus$1(viewModel, assetUri, null), 3);
        }

        return Unit.INSTANCE;
    }
}
