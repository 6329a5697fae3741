/*
 * Wraps a text-field callback so that it fires only when the new value differs from the captured
 * previous value.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class DistinctValueCallback(
    val previousValue: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(currentValue: TextFieldValue) {
        if (previousValue != currentValue) {
            onValueChange(currentValue)
        }
    }
}
