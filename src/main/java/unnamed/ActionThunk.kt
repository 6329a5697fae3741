/*
 * Runs one of several actions chosen by an integer mode on an untyped target. Mode 0 creates a
 * player for the target fragment, 1 resolves a CookingUrl, 2 wraps a stored function, 3 calls
 * onCancel, 4 clears an active flag, and any other mode turns rectangle bounds into a
 * PackedOffset.
 */
package unnamed

import android.content.Context
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.navigation.fragments.BrowseFragment

class ActionThunk(val mode: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        var fragment: BrowseFragment
        val fragmentContext: Context
        return when (mode) {
            0 -> {
                fragment = target as BrowseFragment
                val sharedPreferences = fragment.sharedPreferences
                // Autoplay defaults to true when the preference was never stored, and the same
                // value goes to both player callbacks.
                val booleanValue   = sharedPreferences.getBoolean("is_autoplay_on", true)

                fragmentContext = fragment.e0()
                fragment.playerProvider.createPlayer(fragmentContext, 0F, PlayerStartCallback(fragment, booleanValue), PlayerStateCallback(fragment, booleanValue))
            }
            1 -> CookingUrl.resolve(target as CookingUrl)
            // The stored value is cast unchecked to a one-argument function, so a wrong type fails
            // only when that function is called.
            2 -> FunctionWrapper((target as MutableValue).value as Function1<Any, Unit>)
            3 -> {
                (target as Disposable2).onCancel()
                Unit
            }
            4 -> {
                (target as ActiveFlag).isActive = false
                Unit
            }
            else -> PackedOffset((target as RectBounds).packedValue())
        }
    }
}
