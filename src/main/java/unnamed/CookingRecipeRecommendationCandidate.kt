/*
 * Holds one recommended recipe's identity, text, cook time and rights category.
 */
package unnamed

data class CookingRecipeRecommendationCandidate(
    val uri: String,
    val title: String,
    val cookTime: Optional2<String>,
    val description: Optional2<String>,
    val rightsCategory: String,
)
