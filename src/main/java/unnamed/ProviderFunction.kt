/*
 * A single Function0 whose switchingId selects one of six lazy factories or checks, each casting
 * obj to the type that branch expects. Ids 0 and 4 build DAO implementations over their databases,
 * 1 computes a CookingUrl's lazy value, 2 converts 400 to pixels with the drawer's density, and 3
 * builds a nav controller from a Context. Any other id treats obj as a Transition, so an obj of
 * any other type fails its cast there.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Transition
import com.peltador.android.subauth.core.database.SubauthDatabase_Impl
import com.peltador.android.subauth.core.database.userdata.googleplay.GooglePlayUserDataDaoImpl
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.integrations.localstorage.AppDatabase_Impl
import com.peltador.cooking.integrations.localstorage.dao.CookModeDao_Impl

class ProviderFunction(
    private val switchingId: Int,
    private val obj: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (switchingId) {
            0 -> return CookModeDao_Impl(obj as AppDatabase_Impl)
            1 -> return CookingUrl.computeLazyValue(obj as CookingUrl)
            2 -> {
                val directionScope = obj as DrawerStateHolder
                val closingAnimation = AnimationDefaults.DrawerClosingAnimationDuration

                // closingAnimation is not read; the result depends only on the density and the
                // constant 400.
                return directionScope.requireDensity().toPx(400.0f)
            }
            3 -> return (obj as Context).createNavController()
            4 -> return GooglePlayUserDataDaoImpl(obj as SubauthDatabase_Impl)
            else -> {
                val transitionState = obj as Transition
                // True when d_3's value differs from a_4.a(), when g's currentTime is not
                // Long.MIN_VALUE, or when h holds true.
                return !((transitionState.d_3 as StateHolder).value == transitionState.a_4.a()) || (transitionState.g as TransitionTimeHolder).currentTime() != Long.MIN_VALUE || (transitionState.h as StateHolder).value as Boolean

            }
        }
    }
}
