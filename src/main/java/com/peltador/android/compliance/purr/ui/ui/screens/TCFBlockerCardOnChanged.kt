/*
 * Single shared change listener; the Boolean passed in is ignored and nothing happens.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

private object TCFBlockerCardOnChanged : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {}
}
