package unnamed

/** What a folder's page (SavedRecipesFragment) asks of SavedRecipesViewModel. */
sealed class SavedRecipesAction

/** Pages the recipes of the folder with this collection id. */
data class SelectCollection(val collectionId: String) : SavedRecipesAction()
