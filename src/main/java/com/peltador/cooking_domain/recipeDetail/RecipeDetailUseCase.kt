/*
 * Forwards recipe-detail actions to RecipeDetailRepository: recording views, fetching a recipe and
 * its notes, rating, and adding, editing or deleting private notes. Only the two execute fetches
 * look at the result. On SUCCESS they rebuild it with Result2.success(data), and otherwise they
 * return the repository's result as it is. Every other method returns the repository's result
 * directly.
 */
package com.peltador.cooking_domain.recipeDetail

import com.peltador.cooking.common.ResultType
import unnamed.Recipe
import unnamed.RecipeDetailPrivateNote
import unnamed.RecipeDetailRepository
import unnamed.Result2

class RecipeDetailUseCase(
    private val recipeDetailRepository: RecipeDetailRepository) {

    suspend fun recordRecipeView(recipeId: Long) {
        recipeDetailRepository.setRecipeRecentlyViewed(recipeId)
    }

    suspend fun executeFetchRecipe(recipeId: Long): Result2<Recipe> {
        return recipeDetailRepository.fetchRecipe(recipeId).run {
            if (resultType == ResultType.SUCCESS) {
                Result2.success(data)
            } else {
                // Returning the same object keeps the original resultType and error for the
                // caller.
                this
            }
        }
    }

    /**
     * Yields the repository's Int data on SUCCESS; what that Int counts is defined by the
     * repository, not here.
     */
    suspend fun executeFetchPrivateRecipeNotes(recipeId: Long): Result2<Int> {
        return recipeDetailRepository.fetchRecipePrivateNotes(recipeId).run {
            if (resultType == ResultType.SUCCESS) {
                Result2.success(data)
            } else {
                this
            }
        }
    }

    /**
     * A null rating is passed on unchanged; its meaning is up to the repository.
     */
    suspend fun rateRecipe(recipeId: Long, rating: Int?): Result2<Unit> =
        recipeDetailRepository.rateRecipe(recipeId, rating)

    suspend fun addRecipePrivateNote(recipeId: Long, body: String): Result2<Unit> =
        recipeDetailRepository.addRecipePrivateNote(recipeId, body)

    suspend fun editRecipePrivateNote(recipeId: Long, body: String, noteId: Long): Result2<Unit> =
        recipeDetailRepository.editRecipePrivateNote(recipeId, body, noteId)

    suspend fun deleteRecipePrivateNote(recipeId: Long, noteId: Long): Result2<Unit> =
        recipeDetailRepository.deleteRecipePrivateNote(recipeId, noteId)

    suspend fun fetchRecipeNotes(recipeId: Long): Result2<String> =
        recipeDetailRepository.fetchRecipeNotes(recipeId)

    /** The recipe's Instacart cart link. */
    suspend fun fetchInstacartShoppingCartUrl(recipeId: Long): Result2<String> =
        recipeDetailRepository.fetchInstacartShoppingCartUrl(recipeId)

    /** The recipe's private notes (the print screen's list). */
    suspend fun fetchRecipeItems(recipeId: Long): Result2<List<RecipeDetailPrivateNote>> =
        recipeDetailRepository.fetchRecipeItems(recipeId)

}
