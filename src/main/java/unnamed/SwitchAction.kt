/*
 * Runs one of several stored actions chosen by kind, casting the receiver and argument to the
 * types that kind expects; a wrong type fails with ClassCastException when invoked.
 */
package unnamed

import com.peltador.subauth.ui.login.SubauthLoginViewModel
import kotlin.jvm.internal.Ref

class SwitchAction(val kind: Int, val receiver: Any?, val arg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 and 2 just pass arg to a one-argument receiver function.
            0 -> (receiver as (String) -> Unit).invoke(arg as String)
            1 -> {
                val menu = receiver as androidx.compose.foundation.text.contextmenu.internal.a
                val dataProvider = arg as ContextMenuDataProvider
                val onChange = menu.f
                val buildData = DataProviderCall(0, dataProvider)
                val result = Ref.ObjectRef<Any?>()
                // The block stores the built data in result while running under the "dataBuilder" scope.
                menu.e.d("dataBuilder", onChange, ResultAssigner(0, result, buildData))
                val element = result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                element as ContextMenuData
            }
            2 -> (receiver as (BaseCommentUiData) -> Unit).invoke(arg as BaseCommentUiData)
            3 -> {
                (receiver as SubauthLoginViewModel).launchWithActivity(arg as androidx.fragment.app.d)
                Unit
            }
            4 -> {
                val function = receiver as (Boolean) -> Unit
                val state = arg as MutableValue<Boolean>
                // Flips the stored Boolean and passes the new value on, so false becomes true and
                // the callback receives true.
                state.value = !state.value
                val value = state.value
                function.invoke(value)
                Unit
            }
            else -> {
                // Any kind other than 0 to 4 lands here and navigates only when the receiver
                // function returns true.
                val function = receiver as () -> Boolean
                val controller = arg as NavigationBarController
                if (function.invoke()) {
                    controller.navigate("California Notices")
                }
                Unit
            }
        }
    }
}
