package com.peltador.cooking.features.comments.ui

/**
 * What the editor writes: a public comment, a reply to one, or the user's private recipe note.
 */
enum class NoteEditorType {
    Comment,
    Reply,
    AddNote,
    EditNote,
}
