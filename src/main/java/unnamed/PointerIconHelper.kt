/*
 * Sets a view's pointer icon from a po7 value: rk clears it, sk uses system icon b, and anything
 * else uses the default.
 */
package unnamed

import android.view.PointerIcon
import android.view.View

object PointerIconHelper {

    fun applyPointerIcon(view: View, icon: po7) {
        val context = view.context
        val pointerIcon = when (icon) {
            is rk -> null
            is sk -> PointerIcon.getSystemIcon(context, icon.b)
            else -> PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT)
        }
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
}
