/*
 * Fetches a recipe, its private notes, or adds a private note through the network data source.
 * Each raw network result goes through its own mapper before it is returned.
 */
package com.peltador.cooking.domain.recipeDetail

import com.peltador.cooking.network.recipeDetail.RecipeDetailNetworkDataSource
import unnamed.LocalRecipeDataSource
import unnamed.addPrivateNoteResultMapper
import unnamed.privateNotesResultMapper
import unnamed.recipeResultMapper

class RecipeDetailRepositoryImpl(
        private val recipeDetailService: RecipeDetailNetworkDataSource,
        private val localDataSource: LocalRecipeDataSource
) {

    /**
     * Only the recipe mapper also gets the local data source along with the network result.
     */
    suspend fun fetchRecipe(recipeId: Long) =
            recipeDetailService.fetchRecipe(recipeId).let { recipeResultMapper(it, localDataSource) }

    suspend fun fetchRecipePrivateNotes(recipeId: Long) =
            recipeDetailService.fetchRecipePrivateNotes(recipeId).let(privateNotesResultMapper)

    suspend fun addRecipePrivateNote(recipeId: Long, noteText: String) =
            recipeDetailService.addRecipePrivateNote(recipeId, noteText).let(addPrivateNoteResultMapper)

}
