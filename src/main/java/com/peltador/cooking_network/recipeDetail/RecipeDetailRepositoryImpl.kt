/*
 * Serves recipe detail requests by forwarding each call to the network data source and reshaping
 * the Result2 it returns. Recipe results and private-note results mapped to an Int go through
 * RecipeDetailRestMapper. Two note methods build their own success or failure from the raw notes.
 * The rest return the data source result, some after logging errors. No state is held besides the
 * two references, so the methods can be called in any order.
 */
package com.peltador.cooking_network.recipeDetail

import com.peltador.cooking.common.ResultType
import unnamed.Logger
import unnamed.Recipe
import unnamed.RecipeDetailPrivateNote
import unnamed.RecipeDetailRepository
import unnamed.Result2

class RecipeDetailRepositoryImpl(
    private val dataSource: RecipeDetailNetworkDataSource,
) : RecipeDetailRepository {

    private val restMapper = RecipeDetailRestMapper

    override suspend fun fetchRecipe(recipeId: Long): Result2<Recipe> {
        return restMapper.getRecipeDetailMapper().invoke(dataSource.fetchRecipe(recipeId))
    }

    override suspend fun setRecipeRecentlyViewed(recipeId: Long) {
        dataSource.setRecipeRecentlyViewed(recipeId)
    }

    override suspend fun fetchInstacartShoppingCartUrl(recipeId: Long): Result2<String> {
        // An error is logged, but the same Result2, ERROR type included, still goes back to the
        // caller.
        return dataSource.fetchInstacartShoppingCartUrl(recipeId).also {
            if (it.type == ResultType.ERROR) {
                Logger.e(it.error ?: "fetch instacart failed")
            }
        }
    }

    override suspend fun rateRecipe(recipeId: Long, rating: Int?): Result2<Unit> {
        // Like the Instacart call, an ERROR result is logged and still returned unchanged; a null
        // rating is passed on to the data source as is.
        return dataSource.rateRecipe(recipeId, rating).also {
            if (it.type == ResultType.ERROR) {
                Logger.e(it.error ?: "rate recipe failed")
            }
        }
    }

    override suspend fun fetchRecipePrivateNotes(recipeId: Long): Result2<Int> {
        return restMapper.getPrivateNotesMapper().invoke(
            dataSource.fetchRecipePrivateNotes(recipeId)
        )
    }

    override suspend fun addRecipePrivateNote(recipeId: Long, body: String): Result2<Unit> {
        val saved = dataSource.addRecipePrivateNote(recipeId, body)
        // Only the outcome is kept: on success the data source's payload is dropped, and on
        // failure its error message, or a default when that is null, is wrapped again.
        return if (saved.type == ResultType.SUCCESS) Result2.success(null) else Result2.failure(saved.error ?: "add note failed")
    }

    /**
     * Returned unchanged and without logging, unlike rateRecipe.
     */
    override suspend fun editRecipePrivateNote(recipeId: Long, body: String, noteId: Long): Result2<Unit> =
        dataSource.editRecipePrivateNote(recipeId, body, noteId)

    override suspend fun deleteRecipePrivateNote(recipeId: Long, noteId: Long): Result2<Unit> =
        dataSource.deleteRecipePrivateNote(recipeId, noteId)

    override suspend fun fetchRecipeNotes(recipeId: Long): Result2<String> {
        val notes = dataSource.fetchRecipePrivateNotes(recipeId)
        return if (notes.type == ResultType.SUCCESS) {
            // Note bodies are joined with newlines, so bodies "a" and "b" give "a\nb"; null or
            // empty data gives an empty string.
            Result2.success(notes.data.orEmpty().joinToString("\n") { it.body })
        } else {
            Result2.failure(notes.error ?: "fetch recipe notes failed")
        }
    }

    override suspend fun fetchRecipeItems(recipeId: Long): Result2<List<RecipeDetailPrivateNote>> {
        // Makes its own data source call rather than sharing the one in fetchRecipeNotes.
        val notes = dataSource.fetchRecipePrivateNotes(recipeId)
        return if (notes.type == ResultType.SUCCESS) {
            Result2.success(notes.data.orEmpty().map { RecipeDetailPrivateNote(it.body, it.createdAt, it.id) })
        } else {
            Result2.failure(notes.error ?: "fetch recipe notes failed")
        }
    }
}
