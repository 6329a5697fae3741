/*
 * Acts as a text-field change function that always stores the new value and copies its annotated
 * text into selectedId. It calls callback with that text only when the text differs from the
 * previous selectedId.
 */
package unnamed
import androidx.compose.runtime.MutableState

class SelectionChangeHandler(
    private val callback: (String) -> Unit,
    private val uiState: MutableState<TextFieldValue>,
    private val selectedId: MutableState<String>
) : (TextFieldValue) -> Unit {
    override fun invoke(updatedTfv: TextFieldValue) {
        uiState.value = updatedTfv
        val unchanged = selectedId.value == updatedTfv.annotatedText.text
        selectedId.value = updatedTfv.annotatedText.text
        // Notify the callback only when the id has changed.
        if (!unchanged) {
            val selection = updatedTfv.annotatedText.text
            callback(selection)
        }
    }
}
