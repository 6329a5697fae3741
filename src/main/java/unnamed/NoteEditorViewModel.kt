package unnamed

import com.peltador.cooking.features.comments.ui.NoteEditorType

class NoteEditorViewModel : BaseViewModel() {
    private val _state = RuntimeHelpers.mutableStateFlow(NoteEditorState())
    val state = StateView(_state)
    val textFlow = RuntimeHelpers.mutableStateFlow("")

    /**
     * All fields come from newState except secondaryText. That field is rebuilt from the current
     * state's secondaryText with textFlow's text.
     */
    fun updateState(newState: NoteEditorState) {
        var current: Any?
        // Retry until the compare-and-set succeeds.
        do {
            // Each attempt rereads both the state and textFlow, so a retry picks up the latest
            // values.
            current = _state.value
        } while (
            !_state.j(
                current,
                newState.copy(
                    secondaryText = NoteText.withText((current as NoteEditorState).secondaryText, textFlow.value as String),
                ),
            )
        )
    }

    fun updateCanSave() {
        var current: NoteEditorState
        var canSave: Boolean
        // Retry until the compare-and-set succeeds.
        do {
            current = _state.value as NoteEditorState
            val type = current.type
            val text = current.primaryText
            // AddNote and EditNote need only non-blank primary text. Every other type also needs
            // non-blank secondary text.
            canSave = if (type != NoteEditorType.AddNote && type != NoteEditorType.EditNote) {
                !current.secondaryText.content.text.isBlank() && !text.content.text.isBlank()
            } else {
                !text.content.text.isBlank()
            }
        } while (!_state.j(current, current.copy(canSave = canSave)))
    }
}
