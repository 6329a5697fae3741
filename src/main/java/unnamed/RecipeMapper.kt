package unnamed

/** Turns recipe cards from the server into the app's referral info. */
class RecipeMapper {
    fun toHolder(recipeModel: Long): ReferralInfoHolder = ReferralInfoHolder(recipeModel)

    companion object {
        /** The photo crops the print screen prefers, best first. */
        val preferredCropTypes = listOf("articleLarge", "superJumbo")

        /** [recipe] with its private notes ([items]); null notes leave the recipe as it is. */
        fun withItems(recipe: RecipeDetailModel, items: List<RecipeDetailPrivateNote>?): RecipeDetailModel =
            if (items == null) recipe else recipe.copy(privateNotes = items)
    }
}
