/*
 * Runs the keyboard action the user set for an IME action code, falling back to moving focus or
 * hiding the keyboard.
 */
package unnamed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardActionRunner(
    private val keyboardController: SoftwareKeyboardController?,
) {
    /**
     * keyboardActions and focusManager must both be set before runAction, or the lateinit access
     * throws.
     */
    lateinit var keyboardActions: KeyboardActions
    lateinit var focusManager: FocusManager

    /**
     * Returns true when something was done. Codes 0 and 1 have no action or fallback and give
     * false. Unknown codes are logged and also give false. For example, runAction(7) with onDone
     * unset hides the keyboard and returns true.
     */
    fun runAction(imeAction: Int): Boolean {
        val action =
            when (imeAction) {
                6 -> keyboardActions.onNext
                7 -> keyboardActions.onDone
                3 -> keyboardActions.onSearch
                2 -> keyboardActions.onGo
                5 -> keyboardActions.onPrevious
                4 -> keyboardActions.onSend
                0 -> null
                1 -> null
                else -> {
                    LogUtil.error("invalid ImeAction")
                    return false
                }
            }

        action?.let {
            it(this)
            return true
        }

        // Without a set action, Next and Previous move focus and Done hides the keyboard.
        if (imeAction == 6) {
            (focusManager as androidx.compose.ui.focus.c).i(1, true)
            return true
        }

        if (imeAction == 5) {
            (focusManager as androidx.compose.ui.focus.c).i(2, true)
            return true
        }

        // Without a keyboard controller, Done falls through and returns false.
        if (imeAction == 7) {
            keyboardController?.let {
                it.hide()
                return true
            }
        }

        return false
    }
}
