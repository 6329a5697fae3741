/*
 * Tells which kind of change hit saved recipes: a save toggle or folder contents.
 */
package com.peltador.cooking.restmodels.domain

enum class SavedRecipeChange {
    RecipeHasBeenSavedOrUnsaved, FolderContentHasChanged
}
