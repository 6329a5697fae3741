/*
 * Function object that forwards every invocation straight to the stored confirm callback.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

internal class LoseSavedChangesOnConfirm(
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() = onConfirm()
}
