/*
 * Starts loading the shared folder on the view model, using the route's collection id and token.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel
import unnamed.LoadFolder

internal fun RecipeBoxViewModel.loadFolder(fragment: SharedFolderFragment) {
    submitAction(LoadFolder(fragment.screen.collectionId, fragment.screen.token))
}
