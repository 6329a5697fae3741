/*
 * Builds a PostNoteResponse from a NoteResult's body and errorMessage, with true as the second
 * argument and the error kind fixed at Error.OTHER whatever the result holds.
 */
package com.peltador.cooking.presenters.recipe_notes

import com.peltador.cooking.activity.NotesService

internal object PublicNoteMapper : (NotesService.NoteResult) -> NoteEditorPresenter.PostNoteResponse {
    override fun invoke(it: NotesService.NoteResult): NoteEditorPresenter.PostNoteResponse =
        NoteEditorPresenter.PostNoteResponse(
            it.body,
            true,
            NoteEditorPresenter.Error.OTHER,
            it.errorMessage
        )
}
