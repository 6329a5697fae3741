/*
 * Wraps a cancel callback as a function object that only forwards the call.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

private class LoseSavedChangesCancel(
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
