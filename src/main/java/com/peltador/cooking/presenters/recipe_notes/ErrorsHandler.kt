/*
 * Forwards each set of NoteEditorPresenter.Error values to ErrorsConsumer.onNext, usable wherever
 * a (Set<Error>) -> Unit callback is expected.
 */
package com.peltador.cooking.presenters.recipe_notes

import unnamed.ErrorsConsumer

internal class ErrorsHandler(
    private val receiver: ErrorsConsumer
) : (Set<NoteEditorPresenter.Error>) -> Unit {
    override fun invoke(p1: Set<NoteEditorPresenter.Error>) = receiver.onNext(p1)
}
