/*
 * Suspending action run when the organize screen closes: it applies the result through setSaved,
 * then sets loading back to false after ShowSheetAction or the forced-sheet save path set it to
 * true.
 */
package com.peltador.cooking.navigation.home

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class OnOrganizeScreenDismissedAction(
    private val viewModel: OrganizeHostViewModel,
    private val recipeId: Long,
    private val saveAction: Boolean?,
    private val addedTo: Map<Long, String>,
    private val haveFoldersChanged: Boolean,
    private val recipeImage: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSaved(recipeId, saveAction, addedTo, haveFoldersChanged, recipeImage)
        viewModel.loading.update { false }
    }
}
