/*
 * Handles a click on the recipe box fragment. Kind 0 opens the search screen for the folder in the
 * current RecipeBoxUiState, with the fragment's page type as the referring source. Any other kind
 * sets the state to true and saves the share-folder promo as dismissed in the cooking preferences.
 */
package unnamed

import com.peltador.cooking.navigation.RecipeBoxSearchScreen
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment

class RecipeBoxLambda(
    val fragment: RecipeBoxFragment,
    val state: ValueHolder<Any?>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                FragmentNavigation.navigate(
                    fragment,
                    RecipeBoxSearchScreen(
                        folder = (state.value as RecipeBoxUiState).folder,
                        referringSource = fragment.pageType().asReferringSource(),
                    ),
                )
            }

            else -> {
                state.value = true
                fragment.cookingPreferences.store.putBoolean("KEY_SHARE_FOLDER_PROMO_DISMISSED", true)
            }
        }
    }
}
