package com.peltador.cooking.features.comments.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NoteEditorState
import unnamed.NoteEditorViewModel

/** The note and comment editor sheet, driven by its view model as the recipe screen hosts it. */
@RunWith(RobolectricTestRunner::class)
class NoteEditorBottomSheetTest {
    private val viewModel = NoteEditorViewModel()
    private val posted = mutableListOf<NoteEditorState>()

    private fun open(type: NoteEditorType): View {
        viewModel.updateState(NoteEditorState(type = type))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AndroidcookingTheme {
                NoteEditorBottomSheet(
                    shouldShow = true,
                    noteEditorUIState = viewModel.state.collectAsState(),
                    snackbarHostState = SnackbarHostState(),
                    onBodyTextChanged = viewModel::updateBody,
                    onAuthorTextChanged = viewModel::updateAuthor,
                    toggleBottomSheet = {},
                    onPostButtonPressed = { posted += it },
                    onPolicyClicked = {},
                )
            }
        }
        // The sheet slides in, and its fields take input only once it is visible.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return activity.window.decorView
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    /** The editable fields, author first when the editor has one. */
    private fun fields(root: View) = nodes(root).filter { SemanticsActions.SetText in it.config }

    private fun type(root: View, field: Int, text: String) {
        fields(root)[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun button(root: View, label: String) = nodes(root).single { textOf(it) == label && SemanticsActions.OnClick in it.config }

    @Test
    fun aPrivateNoteIsSavedFromTheSheet() {
        val root = open(NoteEditorType.AddNote)
        assertEquals(1, fields(root).size)

        type(root, 0, "More garlic next time")
        button(root, "Save").config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf("More garlic next time"), posted.map { it.primaryText.text })
    }

    @Test
    fun anEmptyCommentCannotBePosted() {
        val root = open(NoteEditorType.Comment)
        type(root, 0, "Ann")
        type(root, 1, "")
        assertTrue(SemanticsProperties.Disabled in button(root, "Post").config)

        type(root, 1, "Lovely soup")
        assertFalse(SemanticsProperties.Disabled in button(root, "Post").config)
        assertEquals("Ann", viewModel.state.value.secondaryText.text)
    }
}
