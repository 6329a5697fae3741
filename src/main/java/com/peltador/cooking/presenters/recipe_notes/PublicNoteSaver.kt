/*
 * Takes a body and author pair, sends a "Public" event with the presenter's recipe id and the
 * body, then returns postPublicNote from the presenter's service. That call also gets the
 * presenter's getRegiInfo and getUserId values, and the event goes out before the post is
 * requested.
 */
package com.peltador.cooking.presenters.recipe_notes

import com.peltador.cooking.activity.NotesService
import unnamed.LT0

internal class PublicNoteSaver(
    private val notesEventSender: (Long, String, String) -> Unit,
    private val presenter: NoteEditorPresenter
) : (Pair<String, String>) -> LT0<out NotesService.NoteResult> {
    override fun invoke(pair: Pair<String, String>): LT0<out NotesService.NoteResult> {
        // The first element is the body and the second the author, so a caller that builds the
        // pair the other way round posts the author's text as the note.
        val (body, author) = pair
        notesEventSender(NoteEditorPresenter.getRecipeId(presenter), "Public", body)
        return NoteEditorPresenter.getService(presenter).postPublicNote(
            NoteEditorPresenter.getRegiInfo(presenter),
            NoteEditorPresenter.getUserId(presenter),
            NoteEditorPresenter.getRecipeId(presenter),
            author,
            body
        )
    }
}
