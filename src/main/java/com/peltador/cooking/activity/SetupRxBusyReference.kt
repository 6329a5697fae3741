/*
 * Adapts a NoteEditorActivity receiver into a (Boolean) -> Unit callback that passes each flag on
 * to setBusy.
 */
package com.peltador.cooking.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetupRxBusyReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        NoteEditorActivity::class.java,
        "setBusy",
        "setBusy(Z)V",
        0
    ), (Boolean) -> Unit {
    /**
     * The receiver is typed Any, so a receiver of another type throws ClassCastException here.
     */
    override fun invoke(p1: Boolean) {
        (receiver as NoteEditorActivity).setBusy(p1)
    }
}
