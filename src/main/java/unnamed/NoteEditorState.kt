package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import com.peltador.cooking.features.comments.ui.NoteEditorType

/**
 * What the note and comment editor shows: the body (primary) and author name (secondary) fields,
 * and whether the post button may be pressed.
 */
data class NoteEditorState(
    val type: NoteEditorType = NoteEditorType.AddNote,
    val primaryText: TextFieldValue = TextFieldValue(),
    val secondaryText: TextFieldValue = TextFieldValue(),
    val canSave: Boolean = false,
)
