/*
 * Holds one recommended recipe with its chosen title, rationale and optional feedback token,
 * printing typeName as __typename.
 */
package unnamed

data class CookingRecipeRecommendation(
  val typeName: String,
  val selectedRecipe: SelectedRecipe,
  val selectedTitle: String,
  val rationale: String,
  val feedbackToken: String?
) {
  override fun toString(): String =
    "CookingRecipeRecommendation(__typename=$typeName, selectedRecipe=$selectedRecipe, " +
      "selectedTitle=$selectedTitle, rationale=$rationale, feedbackToken=$feedbackToken)"
}
