package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.peltador.cooking.features.comments.ui.NoteEditorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NoteEditorViewModel : ViewModel() {
    private val _state = MutableStateFlow(NoteEditorState())
    val state = _state.asStateFlow()
    val textFlow = MutableStateFlow("")

    /**
     * All fields come from newState except secondaryText. That field is rebuilt from the current
     * state's secondaryText with textFlow's text.
     */
    fun updateState(newState: NoteEditorState) {
        var current: NoteEditorState
        // Retry until the compare-and-set succeeds.
        do {
            // Each attempt rereads both the state and textFlow, so a retry picks up the latest
            // values.
            current = _state.value
        } while (
            !_state.compareAndSet(
                current,
                newState.copy(
                    secondaryText = current.secondaryText.copy(text = textFlow.value),
                ),
            )
        )
    }

    /** The sheet's body field (onBodyTextChanged): the new body, then whether it may be posted. */
    fun updateBody(body: TextFieldValue) {
        updateState(_state.value.copy(primaryText = body))
        updateCanSave()
    }

    /** The sheet's author field (onAuthorTextChanged): the name goes through textFlow, as updateState reads it. */
    fun updateAuthor(author: TextFieldValue) {
        textFlow.value = author.text
        _state.update { it.copy(secondaryText = author) }
        updateState(_state.value)
        updateCanSave()
    }

    fun updateCanSave() {
        var current: NoteEditorState
        var canSave: Boolean
        // Retry until the compare-and-set succeeds.
        do {
            current = _state.value
            val type = current.type
            val text = current.primaryText
            // AddNote and EditNote need only non-blank primary text. Every other type also needs
            // non-blank secondary text.
            canSave = if (type != NoteEditorType.AddNote && type != NoteEditorType.EditNote) {
                !current.secondaryText.text.isBlank() && !text.text.isBlank()
            } else {
                !text.text.isBlank()
            }
        } while (!_state.compareAndSet(current, current.copy(canSave = canSave)))
    }
}
