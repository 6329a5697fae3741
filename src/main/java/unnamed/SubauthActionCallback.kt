package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Clears the focus, then passes the current text of the input to the callback.
 */
class SubauthActionCallback(
    val focusManager: FocusManager,
    val registeredActionCallback: (String) -> Unit,
    val inputState: State<TextFieldValue>,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        // Focus is cleared first. The text is read when invoked, not when this object is built.
        focusManager.clearFocus(true)
        registeredActionCallback.invoke(inputState.value.text)
    }
}
