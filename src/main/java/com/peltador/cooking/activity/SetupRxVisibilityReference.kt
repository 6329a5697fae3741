/*
 * Adapts a NoteEditorActivity receiver into a (Boolean) -> Unit callback; each call passes its
 * flag to onVisibilityChanged.
 */
package com.peltador.cooking.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetupRxVisibilityReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        NoteEditorActivity::class.java,
        "onVisibilityChanged",
        "onVisibilityChanged(Z)V",
        0
    ), (Boolean) -> Unit {
    /**
     * The receiver is typed Any, so a receiver of another type throws ClassCastException here.
     */
    override fun invoke(p1: Boolean) {
        (receiver as NoteEditorActivity).onVisibilityChanged(p1)
    }
}
