/*
 * String callback that hands each linked text it receives to the view model for tracking.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class TrackLinkedTextRef(
    private val viewModel: TCFViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.trackLinkedText(text)
    }
}
