/*
 * Wraps the folder-organizing service and the recipe save controller in suspend methods for the
 * signed-in user. Each request reads the cookie header and registration id fresh from the sub-auth
 * client, so it uses whoever is signed in at that moment. Folder responses become Folder models
 * through a FolderMapper built per call with the recipe id, which ties folder results to one
 * recipe. Save and unsave requests go straight to the save controller.
 */
package com.peltador.cooking.organize.data

import com.peltador.android.logging.NYTLogger
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.restmodels.service.RecipeFolderName
import com.peltador.cooking.restmodels.service.RecipeInFolder
import com.peltador.cooking.save.RecipeSaveController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Folder
import unnamed.FolderMapper
import unnamed.OrganizeService
import java.io.IOException

class OrganizeRepository(
    private val organizeService: OrganizeService,
    private val subAuthClient: CookingSubAuthClient,
    private val recipeSaveManager: RecipeSaveController
) {

    private val foldersState = MutableStateFlow<List<Folder>>(listOf())
    private val folders = foldersState.asStateFlow()

    /**
     * The getter re-reads the current user on every access instead of caching, so each request
     * carries the current credentials.
     */
    private val currentRegiInfo: RegiInfo
        get() = subAuthClient.currentUser().regiInfo

    suspend fun createUserFolder(recipeId: Long, folderName: String): Folder? {
        val response = organizeService.createFolder(
            currentRegiInfo.nytSCookieHeader,
            currentRegiInfo.regiId, RecipeFolderName(folderName)
        )

        // The body is mapped only when both checks pass; otherwise the caller gets null instead of
        // an exception.
        return if (response.g() && response.a() != null) {
            FolderMapper(recipeId, recipeSaveManager).toFolder(response.a()!!)
        } else null
    }

    suspend fun fetchUserFolders(recipeId: Long): List<Folder> {
        // Only IOException is caught and logged; other exceptions from the service or the mapper
        // reach the caller.
        try {
            val responseGetUserFolder = organizeService.fetchFolders(
                currentRegiInfo.nytSCookieHeader
            )
            if (responseGetUserFolder.b() == 200) {
                // A 200 with a null body also yields an empty list.
                return responseGetUserFolder.a()?.let { restModel ->
                    FolderMapper(recipeId, recipeSaveManager).toFolders(restModel)
                } ?: listOf()
            }
            // Any other response code yields an empty list instead of an error.
            return listOf()
        } catch (e: IOException) {
            NYTLogger.logError(e)
            return listOf()
        }
    }

    suspend fun updateRecipeInFolder(
        isSelected: Boolean,
        folderId: Long,
        recipeId: Long
    ) {
        val recipeInFolder = RecipeInFolder(recipeId.toString(), folderId.toString())
        // False removes the recipe from the folder and true adds it; the result of either call is
        // discarded.
        if (!isSelected) {
            organizeService.removeRecipeFromFolder(
                currentRegiInfo.nytSCookieHeader,
                currentRegiInfo.regiId,
                folderId,
                recipeId
            )
        } else {
            organizeService.addRecipeToFolder(
                currentRegiInfo.nytSCookieHeader,
                currentRegiInfo.regiId,
                recipeInFolder
            )
        }
    }

    /**
     * Writes the negation of the current state, so a saved recipe becomes unsaved and an unsaved
     * one becomes saved.
     */
    suspend fun toggleSaveState(recipeId: Long) {
        val saveState = recipeSaveManager.getSaveState(recipeId)
        recipeSaveManager.setSaved(recipeId, !saveState.isSaved)
    }

    fun unsaveRecipe(recipeId: Long) {
        recipeSaveManager.setSaved(recipeId, false)
    }
}
