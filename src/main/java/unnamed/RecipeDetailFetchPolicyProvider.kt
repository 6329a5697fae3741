/*
 * Returns the RecipeDetailFetchPolicy whose name is stored in preferences, or the dev-settings
 * default when no name is stored.
 */
package unnamed

import com.peltador.cooking.debugging.RecipeDevSettings
import com.peltador.cooking.schema.domain.model.RecipeDetailFetchPolicy

/** Provides the [RecipeDetailFetchPolicy] to use for fetching recipe details. */
class RecipeDetailFetchPolicyProvider(private val source: CookingPreferences) {

    fun getFetchPolicy(): RecipeDetailFetchPolicy {
        val policyName = source
            .prefs
            .getString("KEY_RECIPE_DETAIL_FETCH_POLICY", null)

        // The match is on the exact enum name, so a missing or unknown name falls back to the
        // default.
        return RecipeDetailFetchPolicy.entries
            .firstOrNull { it.name == policyName } ?: RecipeDevSettings.defaultFetchPolicy
    }
}
