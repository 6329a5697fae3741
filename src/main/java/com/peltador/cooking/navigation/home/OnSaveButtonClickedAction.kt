/*
 * Handles a save-button tap. A saved recipe reopens the organize sheet. An unsaved one is either
 * saved at once or, when shouldForceSheet is set, marked as loading, tracked and sent to the
 * sheet.
 */
package com.peltador.cooking.navigation.home

import android.net.Uri
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.SavedRecipeChange

internal class OnSaveButtonClickedAction(
    private val viewModel: OrganizeHostViewModel,
    private val recipeId: Long,
    private val shouldForceSheet: Boolean,
    private val recipeImage: Uri,
    private val referringSource: ReferringSource?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isSaved = viewModel.store.savedState(recipeId).value
        if (!isSaved) {
            if (shouldForceSheet) {
                viewModel.loading.update { true }
                viewModel.repository.analytics.trackSaveTapped(recipeId)
                // savedState is read again after tracking, and that value chooses between
                // addChange and removeChange. If it is still false, as at the first check,
                // SavedRecipeChange(18) is removed.
                if (viewModel.store.savedState(recipeId).value) {
                    viewModel.store.addChange(recipeId, SavedRecipeChange(19))
                } else {
                    viewModel.store.removeChange(recipeId, SavedRecipeChange(18))
                }
                viewModel.showSheet(recipeId, recipeImage, referringSource)
            } else {
                viewModel.repository.analytics.trackSaveTapped(recipeId)
                // This path saves at once without touching loading, so no sheet opens.
                viewModel.setSaved(recipeId, true, uri = recipeImage, location = referringSource)
            }
        } else {
            viewModel.showSheet(recipeId, recipeImage, referringSource)
        }
    }
}
