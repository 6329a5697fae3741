package unnamed

/**
 * The outcome of saving a recipe to the recipe box and folders, shown as a snackbar.
 */
sealed class SaveState {
    data object NoteError : SaveState()
    data object GeneralError : SaveState()
    data class Saved(val savedToRecipeBox: Boolean?, val folderNames: Map<Long, String>) : SaveState()
}
