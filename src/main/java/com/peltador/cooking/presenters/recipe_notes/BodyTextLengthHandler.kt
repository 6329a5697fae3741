/*
 * Forwards each Int it receives to the view's updateBodyTextLength, as an (Int) -> Unit callback.
 */
package com.peltador.cooking.presenters.recipe_notes

internal class BodyTextLengthHandler(
    private val receiver: NoteEditorPresenter.NoteEditorView
) : (Int) -> Unit {
    override fun invoke(p1: Int) = receiver.updateBodyTextLength(p1)
}
