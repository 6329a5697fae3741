/*
 * Builds an OrganizeScreen from the recipe id, image, save action and referring source, then emits
 * it on saveEvents so that the organize screen opens.
 */
package com.peltador.cooking.navigation.home

import android.net.Uri
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.navigation.OrganizeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ShowSheetAction(
    private val viewModel: OrganizeHostViewModel,
    private val recipeId: Long,
    private val recipeImage: Uri,
    private val saveAction: Boolean?,
    private val referringSource: ReferringSource?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveEvents.emit(
            OrganizeScreen(
                recipeId = recipeId,
                recipeImageUrl = recipeImage,
                saveAction = saveAction,
                referringSource = referringSource,
            ),
        )
        // loading turns true only after emit returns. OnOrganizeScreenDismissedAction sets it back
        // to false when the screen closes.
        viewModel.loading.update { true }
    }
}
