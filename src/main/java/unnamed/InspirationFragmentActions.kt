/*
 * Acts as a no-argument callback whose caseId, fixed at construction, selects one body on each
 * call. Cases 0 and 4, and any value outside 0 to 4, build and return a new object. Cases 1 to 3
 * change view-model or preference state and return Unit.
 */
package unnamed

import android.content.Context
import com.peltador.cooking.navigation.RecipeBoxScreen
import com.peltador.cooking.navigation.fragments.InspirationFragment

internal class InspirationFragmentActions(val fragment: InspirationFragment, val caseId: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                val applicationContext: Context = fragment.b0().applicationContext
                return EventTracker(applicationContext)
            }
            1 -> {
                (fragment.inspirationViewModelDelegate.value as InspirationViewModel).setSelected(null)
                MediaComposeUtils.navigate(fragment, RecipeBoxScreen())
                return Unit
            }
            2 -> {
                (fragment.inspirationViewModelDelegate.value as InspirationViewModel).setSelected(null)
                return Unit
            }
            3 -> {
                // An absent flag reads as true, so the first call stores false. Once the flag is
                // false, later calls write nothing.
                if (fragment.cookingPreferences.store.preferences.getBoolean("NEEDS_TO_FETCH_INGREDIENTS_IN_PERSONALIZED_VIDEOS", true)) {
                    fragment.cookingPreferences.store.putBoolean("NEEDS_TO_FETCH_INGREDIENTS_IN_PERSONALIZED_VIDEOS", false)
                }
                return Unit
            }
            4 -> {
                return CookingAnalyticsTracker(ScreenNavigator(AnalyticsKeys.tracker, defaultNavigator(fragment)))
            }
            else -> {
                return InspirationProvider(ScreenNavigator(InspirationKeys.provider, defaultNavigator(fragment)))
            }
        }
    }
}
