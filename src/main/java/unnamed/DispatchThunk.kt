/*
 * Picks one of nine zero-argument actions by kind code: building a view-model context, showing the
 * reels player, creating anchors, computing floats, dismissing a dialog, building an HTTP client,
 * comparing anchor values, or matching a text link. Each branch casts the single stored p1 to the
 * type it expects, so a kind paired with the wrong p1 fails with ClassCastException only when
 * invoke runs. The secondary constructor fixes kind 6 for the interceptor list.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.foundation.text.TextLinkScope
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.extensions.HomeVideoPlayerUtils
import com.peltador.cooking.navigation.home.HomeActivity

class DispatchThunk(
    private val kind: Int,
    private val p1: Any,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val vm = p1 as BaseViewModel
                kotlinx.coroutines.d.f(
                    kotlinx.coroutines.d.f(ViewModelScopes.getViewModelScope(vm), vm.scopeContext),
                    vm.extraContext.value as ComposableFunction,
                )
            }

            1 -> {
                val activity = p1 as HomeActivity
                // Shows the reels player only when the reel state reports it shown; otherwise it
                // does nothing and still returns Unit.
                if ((activity.viewModel().reelPlayer.state.value as ReelVideoPlayerState).isReelShown) {
                    HomeVideoPlayerUtils.showReelsPlayer(activity)
                }
                Unit
            }

            2 -> Anchors(p1 as Orientation)
            3 -> {
                val foo = (p1 as LazyLayoutSemanticsModifierNode).Y
                (foo.e() - foo.a()).toFloat()
            }

            4 -> {
                val f = ((p1 as PullRefreshState).position as Position).floatValue()
                // Halves the refresh position; for example 120f gives 60f.
                f * 0.5f
            }

            5 -> {
                val dialog = p1 as DismissibleDialog
                dialog.dismiss()
                // Always returns boxed TRUE after dismissing.
                java.lang.Boolean.TRUE
            }

            6 -> {
                val clientOk = HttpClient.Builder()
                // Interceptors are added in list order, and any element that is not a
                // RequestInterceptor throws ClassCastException.
                for (client in (p1 as ArrayList<*>).toTypedArray()) {
                    clientOk.addInterceptor(client as RequestInterceptor)
                }
                clientOk
            }

            7 -> {
                val anchors = p1 as Anchors
                val info = (anchors.value as Position).floatValue()
                val c = (anchors.maxValue as Position).floatValue()
                // True while the current value is below maxValue; 0.4 against 1.0 gives true, and
                // equal values give false.
                info < c
            }

            else -> {
                val link = p1 as TextLinkScope
                // A null payload or link makes the right side null, so equality then holds only if
                // b_3 is also null.
                val r = link.b_3 == ((link.a_4 as StateHolder).value as EventPayload?)?.link?.text
                java.lang.Boolean.valueOf(r)
            }
        }

    // Builds the client from the given interceptors; the manager is not used.
    constructor(list: ArrayList<*>, _manager: LoggingRemoteStreamManager) : this(6, list)
}
