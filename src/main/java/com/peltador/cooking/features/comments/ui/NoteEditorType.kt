package com.peltador.cooking.features.comments.ui

import androidx.annotation.StringRes
import com.peltador.cooking.R

/**
 * What the editor writes: a public comment, a reply to one, or the user's private recipe note.
 */
enum class NoteEditorType {
    Comment,
    Reply,
    AddNote,
    EditNote;

    /** Public comments and replies carry the commenter's name and link to the comment policy. */
    fun isLinked(): Boolean = this == Comment || this == Reply

    @StringRes
    fun title(): Int = when (this) {
        Comment -> R.string.note_editor_title_comment
        Reply -> R.string.note_editor_title_reply
        AddNote -> R.string.note_editor_title_add_note
        EditNote -> R.string.note_editor_title_edit_note
    }

    @StringRes
    fun postLabel(): Int = if (isLinked()) R.string.note_editor_post else R.string.note_editor_save

    @StringRes
    fun placeholder(): Int = if (isLinked()) R.string.note_editor_comment_placeholder else R.string.note_editor_note_placeholder

    @StringRes
    fun policyText(): Int = if (isLinked()) R.string.note_editor_comment_policy else R.string.note_editor_note_policy
}
