/*
 * Inputs for the new-comment view model: entered name or comment text, and argument-free signals.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel

internal sealed class NewCommentAction {
    data class OnNameEntered(val input: String) : NewCommentAction()
    data class OnCommentEntered(val input: String) : NewCommentAction()
    object Dismiss : NewCommentAction()
    object Close : NewCommentAction()
    /**
     * Back and Offline are classes, so each instance is distinct and equality is by identity.
     */
    class Back : NewCommentAction()
    class Offline : NewCommentAction()
    object Refresh : NewCommentAction()
    object Cancel : NewCommentAction()
}
