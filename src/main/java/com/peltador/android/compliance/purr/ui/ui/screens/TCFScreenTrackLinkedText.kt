/*
 * Function object that passes the linked text it receives straight to the view model's
 * trackLinkedText.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

private class TCFScreenTrackLinkedText(
    private val viewModel: TCFViewModel
) : (String) -> Unit {
    override fun invoke(linkedText: String) {
        viewModel.trackLinkedText(linkedText)
    }
}
