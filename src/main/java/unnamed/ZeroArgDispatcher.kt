/*
 * Runs one of twelve zero-argument actions chosen by opcode, and each action casts the single
 * stored field to the type it needs. The actions register a back-event handler, resolve a URL,
 * enable a toggle, increment a counter, or dismiss a launchpad. Others invoke a function held by a
 * sheet dialog wrapper, build fragment arguments or delegates, finish the print activity, or pass
 * SearchTab.RECIPE_BOX to a function. The result is whatever the chosen action returns, often
 * Unit.
 */
package unnamed

import android.app.Activity
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import com.peltador.cooking.activity.RecipePrintActivity
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.navigation.fragments.NutritionalInfoFragment
import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment
import com.peltador.cooking.search.SearchTab
import kotlin.jvm.internal.Ref

class ZeroArgDispatcher(
    val opcode: Int,
    val field: Any?,
) : Function0<Any?> {
    /**
     * A field of the wrong type throws ClassCastException at the cast. Any opcode outside 0 to 10,
     * negative values included, falls to the last branch.
     */
    override fun invoke(): Any? =
        when (opcode) {
            0 -> {
                val host = field as NavigationEventHost
                // The handler is registered with the host's dispatcher and also returned, so the
                // caller holds the same instance.
                val handler = BackEventHandler()
                host.navigationEventDispatcher.b(handler)
                handler
            }
            1 -> {
                val resolved = CookingUrl.resolve(field as CookingUrl)
                resolved
            }
            2 -> {
                (field as ToggleHost).toggle.setEnabled(true)
                true
            }
            // The post-increment returns the old value: with element 4 the call returns 4 and
            // leaves element at 5.
            3 -> (field as Ref.IntRef).element++

            4 -> {
                // The steps run in this order: reset the controller, report the dismissal to the
                // tracker, then clear isShowing.
                val activity = field as LaunchpadActivity
                activity.getController().reset()
                (activity.trackerLazy.value as LaunchpadTracker).onDismissed()
                activity.isShowing = false
                Unit
            }
            5 -> {
                (field as ModalBottomSheetDialogWrapper).g.invoke()
                Unit
            }
            6 -> {
                val arguments = FragmentArguments.Companion.fromFragment(field as NutritionalInfoFragment)
                arguments
            }
            7 -> {
                val fragments = (field as OrganizeBottomSheetFragment).d0()
                fragments
            }
            8 -> {
                val fragment = field as RecentlyViewedFragment
                RecentlyViewedDelegate(fragment)
            }
            9 -> { (field as RecipeBoxFragment).d0() }
            10 -> {
                val activity: Activity = field as RecipePrintActivity
                activity.finish()
                Unit
            }
            else -> {
                // The field must be a Function1 taking SearchTab; its result is discarded and Unit
                // is returned.
                @Suppress("UNCHECKED_CAST")
                (field as Function1<SearchTab, Any?>).invoke(SearchTab.RECIPE_BOX)
                Unit
            }
        }
}
