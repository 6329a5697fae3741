/*
 * Enumerates the item kinds a recipe view is built from, each tagged with a string key. Most kinds
 * are data objects with a fixed key. The rest are data classes that carry their content, and most
 * of those build the key from an index so that several sections of one kind get different keys.
 * Because the class is sealed, a when over it can be exhaustive.
 */
package unnamed

/**
 * Each subtype fixes key at construction; equality follows the data object or data class rules,
 * not key.
 */
sealed class RecipeItemType(val key: String) {
    data object RecipeName : RecipeItemType("recipe_name")
    data object Rating : RecipeItemType("rating")
    data object RecipeMemory : RecipeItemType("recipe_memory")
    data object CookModeFeedback : RecipeItemType("cook_mode_feedback")
    data object CookModePaywall : RecipeItemType("cook_mode_paywall")
    data object LimitedAccess : RecipeItemType("limited_access")
    data object TopNote : RecipeItemType("topnote")
    data object CookRatingNow : RecipeItemType("cook_rating_row")
    data object PrivateNotesRow : RecipeItemType("private_notes_row")
    data object ActionsRow : RecipeItemType("actions_row")
    data object Byline : RecipeItemType("byline")
    data object Header : RecipeItemType("header")
    data object CookTime : RecipeItemType("cook_time")
    data object PreparationHeader : RecipeItemType("preparation_header")
    data object PreparationDisclaimer : RecipeItemType("preparation_disclaimer")
    data object PreparationToggle : RecipeItemType("preparation_toggle")
    data object PreparationStepsSpacer : RecipeItemType("preparation_steps_spacer")
    data object PreparationVideo : RecipeItemType("preparation_video")

    /**
     * The key uses only index, so index 2 gives "preparation_step_section_2"; two sections with
     * the same index share a key even when stepSection differs.
     */
    data class PreparationStepsSection(
        val index: Int,
        val stepSection: PreparationStepSection,
    ) : RecipeItemType("preparation_step_section_$index")

    data object IngredientsHeader : RecipeItemType("ingredients_header")
    data object IngredientsList : RecipeItemType("ingredients_list")
    data object IngredientsListReset : RecipeItemType("ingredients_list_reset")
    data object IngredientsSubstitution : RecipeItemType("ingredients_substitution")
    data object IngredientsFeedback : RecipeItemType("ingredients_feedback")
    data object IngredientShoppingButtons : RecipeItemType("ingredient_shopping_buttons")

    data object TipsHeader : RecipeItemType("tips_header")

    /**
     * Index 0 yields key "tip_0", whatever the tip text.
     */
    data class TipsSection(
        val index: Int,
        val tip: String,
    ) : RecipeItemType("tip_$index")

    data object TipsSpacer : RecipeItemType("tips_spacer")
    data class Collection(val index: Int, val collection: ListColors) :
        RecipeItemType("collection_$index")

    data object NutritionalInformation : RecipeItemType("nutritional_information")
    data object PrimaryByline : RecipeItemType("primary_byline")
    data object SecondaryByline : RecipeItemType("secondary_byline")
    data object RecipeTagsAndCredit : RecipeItemType("tags_and_credit")
    data object ShowSubscribe : RecipeItemType("subscribe_top_bar")
    data object Comments : RecipeItemType("comments")
    data object SpacerAfterByline : RecipeItemType("spacer_after_byline")
    data object SpacerAfterAd : RecipeItemType("spacer_after_ad")
    data object BottomSpacer : RecipeItemType("bottom_spacer")
    data object BannerAd : RecipeItemType("banner_ad")

    /**
     * Unlike the indexed types, this key has no index, so every instance shares
     * "cook_mode_gated_steps" whatever steps it holds.
     */
    data class CookModeGatedSteps(
        val steps: List<Step>
    ) : RecipeItemType("cook_mode_gated_steps")
}
