package unnamed

import com.peltador.cooking.R
import com.peltador.cooking.navigation.home.HomeActivity

/** Shows what an organize request came to as the home screen's snackbar. */
class OrganizeResultPresenter(private val activity: HomeActivity) {
    /**
     * Shows the snackbar on [host], the home screen the result came through. A save that changed
     * neither the recipe box nor a folder shows nothing.
     */
    fun present(host: HomeActivity, result: SaveState) {
        val message = when (result) {
            SaveState.NoteError -> activity.getString(R.string.post_note_error)
            SaveState.GeneralError -> activity.getString(R.string.error_message_general)
            is SaveState.Saved -> when {
                result.folderNames.size == 1 ->
                    activity.getString(R.string.added_to) + " " + result.folderNames.values.first()
                result.folderNames.isNotEmpty() ->
                    activity.getString(R.string.added_to) + " " + result.folderNames.size + " " + activity.getString(R.string.folders)
                result.savedToRecipeBox == true -> activity.getString(R.string.new_organize_saved_to_recipe_box)
                result.savedToRecipeBox == false ->
                    activity.getString(R.string.new_organize_removed_from_recipe_box) + " " + activity.getString(R.string.recipe_box)
                else -> null
            }
        }
        message?.let(host::showSnackbar)
    }
}
