package com.peltador.android.comments.mvi.newcomment.viewmodel

import unnamed.WriteNewCommentUiState

internal sealed interface NewCommentEffect {
    data class Finish(val result: WriteNewCommentUiState.InputErrorKind) : NewCommentEffect
    data class ShowSubmitErrorDialog(val message: String) : NewCommentEffect
    data object ShowOfflineSnackbar : NewCommentEffect
    /**
     * Empty is a class, not an object, so every instance is distinct; check it with is.
     */
    class Empty : NewCommentEffect
}
