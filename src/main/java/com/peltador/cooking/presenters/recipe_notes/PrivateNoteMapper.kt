/*
 * Builds a PostNoteResponse from a NoteResult's body and errorMessage, with false as the second
 * argument and the error kind fixed at Error.OTHER whatever the result holds.
 */
package com.peltador.cooking.presenters.recipe_notes

import com.peltador.cooking.activity.NotesService

internal object PrivateNoteMapper : (NotesService.NoteResult) -> NoteEditorPresenter.PostNoteResponse {
    override fun invoke(it: NotesService.NoteResult): NoteEditorPresenter.PostNoteResponse =
        NoteEditorPresenter.PostNoteResponse(
            it.body,
            false,
            NoteEditorPresenter.Error.OTHER,
            it.errorMessage
        )
}
