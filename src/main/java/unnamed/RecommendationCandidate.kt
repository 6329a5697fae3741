package unnamed

import com.apollographql.apollo.api.Optional

/** A recipe the search found that the recommendation may pick, with why it matched, its score and cook time. */
data class RecommendationCandidate(val recipeId: Long, val reason: String, val score: Double?, val time: String)

/** The candidates the server picks a recipe from for what the user typed (userInput). */
data class CandidatesInput(
    val userInput: String,
    val candidateRecipes: List<RecipeSearchInput>,
    val previousContentId: Optional<String?> = Optional.Absent,
)

/** One candidate as sent; absent scores are left out. */
data class RecipeSearchInput(
    val recipeId: String,
    val reason: String,
    val score: Optional<Double?> = Optional.Absent,
    val timeScore: Optional<Double?> = Optional.Absent,
    val time: String,
)

/** The server's pick: the recipe, its title and why, and chatId, the token its feedback is sent with. */
data class RecommendationItem(
    val recommendedRecipe: ReferredRecipeCard,
    val recipeTitle: String?,
    val rationale: String?,
    val chatId: String?,
)
