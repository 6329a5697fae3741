/*
 * Given a note body, sends a "Private" event with the presenter's recipe id and that body through
 * notesEventSender, then returns postPrivateNote from the presenter's service for the same recipe
 * and body. The event is sent before postPrivateNote is called, so it goes out even if that call
 * throws.
 */
package com.peltador.cooking.presenters.recipe_notes

import com.peltador.cooking.activity.NotesService
import unnamed.LT0

internal class PrivateNoteSaver(
    private val notesEventSender: (Long, String, String) -> Unit,
    private val presenter: NoteEditorPresenter
) : (String) -> LT0<out NotesService.NoteResult> {
    override fun invoke(body: String): LT0<out NotesService.NoteResult> {
        notesEventSender(NoteEditorPresenter.getRecipeId(presenter), "Private", body)
        return NoteEditorPresenter.getService(presenter)
            .postPrivateNote(NoteEditorPresenter.getRecipeId(presenter), body)
    }
}
