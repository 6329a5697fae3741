/*
 * Forwards each Boolean it receives to the view's setAuthorVisibility, as a (Boolean) -> Unit
 * callback.
 */
package com.peltador.cooking.presenters.recipe_notes

internal class AuthorVisibilityHandler(
    private val receiver: NoteEditorPresenter.NoteEditorView
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.setAuthorVisibility(p1)
}
