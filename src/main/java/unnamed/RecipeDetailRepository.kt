package unnamed

/**
 * The recipe screen's data (cooking_domain's RecipeDetailUseCase calls it; cooking_network's
 * RecipeDetailRepositoryImpl implements it over the cooking API).
 */
interface RecipeDetailRepository {
    suspend fun fetchRecipe(recipeId: Long): Result2<Recipe>

    suspend fun setRecipeRecentlyViewed(recipeId: Long)

    suspend fun fetchInstacartShoppingCartUrl(recipeId: Long): Result2<String>

    suspend fun rateRecipe(recipeId: Long, rating: Int?): Result2<Unit>

    suspend fun fetchRecipePrivateNotes(recipeId: Long): Result2<Int>

    /** Saves a private note on the recipe for the signed-in user. */
    suspend fun addRecipePrivateNote(recipeId: Long, body: String): Result2<Unit>

    suspend fun editRecipePrivateNote(recipeId: Long, body: String, noteId: Long): Result2<Unit>

    suspend fun deleteRecipePrivateNote(recipeId: Long, noteId: Long): Result2<Unit>

    /** The user's private notes on the recipe, as one text (a note a line). */
    suspend fun fetchRecipeNotes(recipeId: Long): Result2<String>

    /** The user's private notes on the recipe, as the print screen lists them. */
    suspend fun fetchRecipeItems(recipeId: Long): Result2<List<RecipeDetailPrivateNote>>
}
