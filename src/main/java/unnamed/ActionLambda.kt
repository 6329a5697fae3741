/*
 * Turns one captured value plus one call argument into a side effect, choosing the action by an
 * integer kind. Kinds 0 to 6 forward the captured value to a SubauthActions callback. Kind 7 adds
 * list items, kind 8 draws a drawable, kind 9 calls the argument, kind 10 saves a recipe, and kind
 * 11 handles a back press. Any other kind stores a web view in a shared reference. Each branch
 * returns Unit.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.webkit.WebView

import com.peltador.android.subauth.core.api.listeners.LogoutSource
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.regi.RegiData
import com.peltador.cooking.activity.WebViewActivity
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.navigation.fragments.TopicFragment

import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * Both constructor values are fixed, so one instance always runs the same branch. captured must
 * have the type that branch casts it to, or a ClassCastException is thrown.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    private val kind: Int,
    private val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * p1 is cast to the type the selected kind expects, so a mismatched argument throws rather
     * than being ignored. Any kind above 11 falls into the last branch, which assigns p1 as a
     * WebView to captured's ObjectRef element.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 6 each hand the captured value, cast to that event's type, to one
            // SubauthActions method on p1.
            0 -> {
                (p1 as SubauthActions).onLogout(captured as LogoutSource)
                Unit
            }

            1 -> {
                (p1 as SubauthActions).onLogin(captured as LoginMethod)
                Unit
            }

            2 -> {
                (p1 as SubauthActions).onRegiDataUpdated(captured as RegiData)
                Unit
            }

            3 -> {
                (p1 as SubauthActions).onStatusChanged(captured as AuthStatus)
                Unit
            }

            4 -> {
                (p1 as SubauthActions).onRefreshed(captured as Date)
                Unit
            }

            5 -> {
                (p1 as SubauthActions).onItemsChanged(captured as Set<String>)
                Unit
            }

            6 -> {
                (p1 as SubauthActions).onUserDataUpdated(captured as UserData)
                Unit
            }

            7 -> {
                // Adds two items to the list scope: content built from the model by
                // ItemContentLambda with kind 1, then the shared trailing item.
                val model = captured as ListContentModel
                val scope = p1 as ListScope
                val itemContent = ItemContentLambda(model, 1)
                scope.item(content = androidx.compose.runtime.internal.a(-314080042, itemContent, true))
                scope.item(content = ListSingletons.trailingItem)
                Unit
            }

            8 -> {
                val drawable = captured as Drawable
                val scope = p1 as DrawingScope
                val canvas = scope.drawContext().canvas()
                // the size is packed as two float bit patterns: width high, height low
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                // The bounds set above are truncated toward zero, so a size of 100.7 by 50.2 gives
                // bounds 0, 0, 100, 50 anchored at the scope's origin.
                drawable.draw(CanvasInterop.nativeCanvas(canvas))
                Unit
            }

            // The result of calling p1 with captured is discarded.
            9 -> {
                (p1 as (Any?) -> Any?).invoke(captured)
                Unit
            }

            10 -> {
                val fragment = captured as TopicFragment
                val item = p1 as RecipeItem
                val viewModel = fragment.viewModel
                val id = item.id()
                val image = item.image()
                // A recipe with no image passes a null url.
                viewModel.onSaveButtonClicked(
                    id,
                    image?.url,
                    fragment.topicScreen.asReferringSource() as ReferringSource,
                    false
                )
                Unit
            }

            11 -> {
                val activity = captured as WebViewActivity
                val callback = p1 as BackPressHandler
                // When the web view has history, the press only steps back in it and the callback
                // stays. Otherwise the callback is removed before the activity's dispatcher is
                // called.
                if ((activity.binding.webView as WebView).canGoBack()) {
                    (activity.binding.webView as WebView).goBack()
                } else {
                    callback.remove()
                    activity.onBackPressedDispatcher.c()
                }
                Unit
            }

            else -> {
                (captured as Ref.ObjectRef<WebView>).element = p1 as WebView
                Unit
            }
        }
    }
}
