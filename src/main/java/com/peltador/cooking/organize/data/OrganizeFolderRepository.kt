/*
 * Sends folder requests to FolderService and maps the replies into
 * RecipeOrganizerFolderDomainModel through UserFolderMapper. Every request takes the cookie header
 * and regiId from regiInfo, which is read afresh on each access from the subauth client. That
 * client must be a CookingSubauthClientImpl with a regi user. Creating a folder returns null on
 * failure, and listing folders falls back to an empty list.
 */
package com.peltador.cooking.organize.data

import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.network.service.RecipeFolderDetails
import com.peltador.cooking.network.service.RecipeInFolder
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import unnamed.FolderService
import unnamed.MapperContext
import unnamed.RecipeOrganizerFolderDomainModel
import unnamed.SubAuthClient
import unnamed.UserFolderMapper

class OrganizeFolderRepository(
        val service: FolderService,
        val subAuthManager: SubAuthClient,
        val converter: MapperContext,
) {
    init {
        MutableStateFlow(emptyList<RecipeOrganizerFolderDomainModel>())
    }

    /**
     * Returns null when the response has no body or is not successful, and a mapped folder
     * otherwise.
     */
    suspend fun createUserFolder(viewerId: Long, name: String, description: String): RecipeOrganizerFolderDomainModel? {
        val response = service.getFolderRecipes(
                regiInfo.nytSCookieHeader,
                regiInfo.regiId,
                RecipeFolderDetails(name, description)
        )
        return response.body()?.let {
            if (response.isSuccessful) {
                UserFolderMapper(viewerId, converter).toFolder(it)
            } else {
                null
            }
        }
    }

    suspend fun fetchUserFolders(viewerId: Long): List<RecipeOrganizerFolderDomainModel> {
        // Only an IOException is caught and logged; other exceptions propagate to the caller.
        return try {
            val response = service.getFolders(
                regiInfo.nytSCookieHeader
            )
            response.body()?.let { userCollectionsResponse ->
                if (response.code() == 200) {
                    val userFolderMapper = UserFolderMapper(viewerId, converter)
                    userCollectionsResponse.folders.map { userFolderMapper.toFolder(it) }
                } else {
                    null
                }
            } ?: listOf()
        } catch (e: IOException) {
            Timber.e(e)

            listOf()
        }
    }

    /**
     * The cast throws ClassCastException if subAuthManager is any other SubAuthClient
     * implementation.
     */
    private val regiInfo: RegiInfo
        get() = (subAuthManager as CookingSubauthClientImpl).requireRegiUser().regiInfo

    /**
     * The service results are ignored, so callers get no signal of success or failure.
     */
    suspend fun updateRecipeInFolder(addRecipe: Boolean, folderId: Long, recipeId: Long) {
        // Adding sends both IDs as strings in a body, while removing passes folderId and recipeId
        // as separate Long arguments.
        val rawFolderEntry = RecipeInFolder(recipeId.toString(), folderId.toString())

        if (addRecipe) {
            service.addRecipeToFolder(
                regiInfo.nytSCookieHeader,
                regiInfo.regiId,
                rawFolderEntry
            )
        } else {
            service.removeRecipeFromFolder(
                regiInfo.nytSCookieHeader,
                regiInfo.regiId,
                folderId,
                recipeId
            )
        }
    }
}
