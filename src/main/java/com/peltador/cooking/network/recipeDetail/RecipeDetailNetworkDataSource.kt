/*
 * Wraps the recipe-detail HTTP calls so that each one returns a DataResult instead of throwing.
 * Every public suspend method calls client.apiService and maps a successful HTTP status to SUCCESS
 * (the shopping-cart call also needs a body). Anything else, including thrown exceptions, becomes
 * ERROR with a message. The shopping-cart and private-note calls read the current user's RegiInfo
 * through sessionProvider for the cookie header and, for note writes, the regiId in the request
 * body. No state is kept between calls.
 */
package com.peltador.cooking.network.recipeDetail

import com.peltador.cooking.common.ResultType.ERROR
import com.peltador.cooking.common.ResultType.SUCCESS
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.network.recipeDetail.responseModels.RecipeDetailResponse
import com.peltador.cooking.network.service.requests.EditPrivateNoteRequestBody
import com.peltador.cooking.network.service.requests.PostRecipePrivateNoteRequest
import javax.inject.Inject
import unnamed.ApiClient
import unnamed.DataResult
import unnamed.SessionProvider

class RecipeDetailNetworkDataSource @Inject constructor(
    private val client: ApiClient,
    private val sessionProvider: SessionProvider
) {

    suspend fun fetchRecipe(recipeId: Long): DataResult<RecipeDetailResponse> {
        return try {
            val response = client.apiService.fetchRecipeDetail(recipeId)
            if (response.response.isSuccessful) {
                DataResult(
                    SUCCESS,
                    response.body?.apply { geo = response.response.headers["x-nyt-geo"].orEmpty() }
                )
            } else {
                DataResult(ERROR, message = "Failed to fetch recipe")
            }
        } catch (e: Exception) {
            // Exception details are dropped here, so callers see only the fixed message, the same
            // one as for an HTTP failure.
            DataResult(ERROR, message = "Failed to fetch recipe")
        }
    }

    suspend fun fetchInstacartShoppingCartUrl(recipeId: Long): DataResult<String> {
        return try {
            val cookies = regiInfo.nytSCookieHeader
            val response = client.apiService.fetchInstacartShoppingCartUrl(recipeId, cookies)
            // Unlike fetchRecipe, a missing body counts as failure, so SUCCESS is never built from
            // a null body and the !! below cannot hit null.
            if (response.response.isSuccessful && response.body != null) {
                DataResult(SUCCESS, response.body!!.shoppingCartUrl)
            } else {
                // Embeds the status code and reason phrase in the message; for a 404 it reads
                // "fetch instacart failed with code 404 (message '…')".
                DataResult(
                    ERROR,
                    message = "fetch instacart failed with code ${response.response.code} (message '${response.response.message}')"
                )
            }
        } catch (e: java.lang.Exception) {
            DataResult(ERROR, message = "fetch instacart failed: ${e.message}")
        }
    }

    suspend fun addRecipePrivateNote(recipeId: Long, text: String): DataResult<EditPrivateNoteResponse> {
        return try {
            val cookies = regiInfo.nytSCookieHeader
            // regiInfo is read twice in this method, and each read queries sessionProvider again.
            // Both reads sit inside the try, so any exception from the session lookup becomes an
            // ERROR result.
            val postRecipePrivateNoteRequest = PostRecipePrivateNoteRequest(
                regiInfo.regiId,
                recipeId,
                text,
            )
            val response = client.apiService.postPrivateNote(
                recipeId = recipeId,
                nytS = cookies,
                postRecipePrivateNoteRequest = postRecipePrivateNoteRequest,
            )
            if (response.response.isSuccessful) {
                DataResult(SUCCESS, response.body)
            } else {
                // On an HTTP failure the message is the response's own status message rather than
                // fixed text.
                DataResult(ERROR, message = response.response.message)
            }
        } catch (e: Exception) {
            DataResult(ERROR, message = "add note failed: ${e.message}")
        }
    }

    suspend fun editRecipePrivateNote(
        recipeId: Long,
        text: String,
        noteId: Long,
    ): DataResult<String> {
        return try {
            // noteId and recipeId go both into the request body and into the call's named
            // parameters.
            val editPrivateNoteRequestBody = EditPrivateNoteRequestBody(
                regiId = regiInfo.regiId,
                recipeId = recipeId,
                noteText = text,
                noteId = noteId,
            )
            val cookies = regiInfo.nytSCookieHeader
            val response = client.apiService.editPrivateNote(
                recipeId = recipeId,
                noteId = noteId,
                editPrivateNoteRequestBody = editPrivateNoteRequestBody,
                nytS = cookies,
            )
            if (response.response.isSuccessful) {
                // Success carries no data; callers learn only that the edit went through.
                DataResult(SUCCESS)
            } else {
                DataResult(ERROR, message = response.response.message)
            }
        } catch (e: Exception) {
            DataResult(ERROR, message = "add note failed: ${e.message}")
        }
    }

    suspend fun deleteRecipePrivateNote(
        recipeId: Long,
        noteId: Long,
    ): DataResult<String> {
        return try {
            val cookies = regiInfo.nytSCookieHeader
            val response = client.apiService.deletePrivateNote(
                recipeId = recipeId,
                noteId = noteId,
                nytS = cookies,
            )
            if (response.response.isSuccessful) {
                DataResult(SUCCESS)
            } else {
                DataResult(ERROR, message = response.response.message)
            }
        } catch (e: Exception) {
            DataResult(ERROR, message = "delete note failed: ${e.message}")
        }
    }

    suspend fun fetchRecipePrivateNotes(
        recipeId: Long,
    ): DataResult<PrivateNoteResponse> {
        return try {
            val cookies = regiInfo.nytSCookieHeader
            val response = client.apiService.fetchPrivateNotes(
                recipeId = recipeId,
                nytS = cookies,
            )
            if (response.response.isSuccessful) {
                DataResult(SUCCESS, response.body)
            } else {
                DataResult(ERROR, message = response.response.message)
            }
        } catch (e: Exception) {
            // Exceptions become a fixed message, while HTTP failures above pass on the response's
            // status message.
            DataResult(ERROR, message = "Failed to fetch recipe private notes.")
        }
    }

    /**
     * A getter with no backing field: every access calls requireRegiUser again, so the user is
     * resolved at call time rather than at construction.
     */
    private val regiInfo: RegiInfo
        get() = sessionProvider.requireRegiUser().regiInfo
}
