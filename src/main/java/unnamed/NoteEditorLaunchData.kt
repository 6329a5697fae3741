package unnamed

/** What the recipe screen opens the note editor with: the recipe, and the note when one is edited. */
data class NoteEditorLaunchData(val recipeId: Long, val noteId: Long?, val body: String)
