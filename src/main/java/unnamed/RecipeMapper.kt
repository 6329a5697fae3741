package unnamed

/** Turns recipe cards from the server into the app's referral info. */
class RecipeMapper {
    fun toHolder(recipeModel: Long): ReferralInfoHolder = ReferralInfoHolder(recipeModel)
}
