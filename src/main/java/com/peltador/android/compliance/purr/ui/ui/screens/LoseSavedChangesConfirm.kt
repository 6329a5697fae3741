/*
 * Wraps a confirm callback as a function object that only forwards the call.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

private class LoseSavedChangesConfirm(
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
