/*
 * Wraps a cancel callback as a function object and forwards each invocation to it unchanged.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

internal class LoseSavedChangesOnCancel(
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() = onCancel()
}
