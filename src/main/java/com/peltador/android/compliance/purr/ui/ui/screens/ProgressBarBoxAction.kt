/*
 * Single shared action whose invoke does nothing and keeps no state.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

private object ProgressBarBoxAction : () -> Unit {
    override fun invoke() {}
}
