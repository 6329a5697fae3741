/*
 * Makes a clickable text span that runs its pair's function when tapped.
 */
package com.peltador.purrui.ui

import android.text.style.ClickableSpan
import android.view.View

class ActionSpan(
    private val action: Pair<String, () -> Any>
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.second()
    }
}
