/*
 * Exercises NoteEditorViewModel's save rule. Each edit writes an editor type and a body into the
 * state, calls updateCanSave and reads canSave. A note needs a body that is not just blanks. A
 * comment or reply also needs a name that is not blank, which reaches secondaryText from textFlow.
 * updateAuthor must keep the caret position the caller passes.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.peltador.cooking.features.comments.ui.NoteEditorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The note and comment editor decides when the post button may be pressed. */
@RunWith(RobolectricTestRunner::class)
class NoteEditorViewModelTest {
    private val viewModel = NoteEditorViewModel()

    private fun edit(type: NoteEditorType, body: String): Boolean {
        // canSave is read only after updateCanSave has recomputed it from the new state.
        viewModel.updateState(viewModel.state.value.copy(type = type, primaryText = TextFieldValue(body)))
        viewModel.updateCanSave()
        return viewModel.state.value.canSave
    }

    @Test
    fun aPrivateNoteNeedsOnlyABody() {
        assertTrue(edit(NoteEditorType.AddNote, "More garlic"))
        // A body of three spaces is refused just as an empty one would be.
        assertFalse(edit(NoteEditorType.EditNote, "   "))
    }

    @Test
    fun anEmptyCommentIsRefused() {
        // The name is set through textFlow before the edit; the assertion on secondaryText below
        // shows it arrived there.
        viewModel.textFlow.value = "Ann"
        assertFalse(edit(NoteEditorType.Comment, ""))
        assertTrue(edit(NoteEditorType.Comment, "Lovely soup"))
        assertEquals("Ann", viewModel.state.value.secondaryText.text)
        // A comment also needs the commenter's name.
        viewModel.textFlow.value = " "
        // A name of a single space refuses a reply even though the reply has a body.
        assertFalse(edit(NoteEditorType.Reply, "Agreed"))
    }

    @Test
    fun typingInTheNameFieldKeepsTheCaretWhereTheUserPutIt() {
        viewModel.updateAuthor(TextFieldValue("Ann", TextRange(3)))
        viewModel.updateAuthor(TextFieldValue("Anne", TextRange(4)))
        // The caret at 4, the end of the longer name, must survive the update rather than be
        // reset.
        assertEquals(TextFieldValue("Anne", TextRange(4)), viewModel.state.value.secondaryText)
    }
}
