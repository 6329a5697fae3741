/*
 * A no-argument callback whose switchingId picks one of two actions and fixes how the three
 * untyped constructor values are cast. With 0 it handles back navigation on login: a WebView steps
 * back in its history when the screen is a WebScreen and going back is possible, and otherwise the
 * view model handles the press. Any other id passes a recipe and query to a SearchAnalytics hero
 * callback.
 */
package unnamed

import android.webkit.WebView
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import kotlin.jvm.internal.Ref

class LoginCallbackAction(
    private val webViewRef: Any,
    private val viewModel: Any,
    private val uiState: Any,
    private val switchingId: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (switchingId) {
            0 -> {
                val webViewRef = webViewRef as Ref.ObjectRef<*>
                val viewModel = viewModel as SubauthLoginViewModel
                val uiState = uiState as MutableValue
                // A null element is allowed here and sends the back press to the view model.
                val webView = webViewRef.element as WebView?
                if (uiState.value is AuthScreen.WebScreen && webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    viewModel.onBackPressed()
                }
            }
            else -> {
                val hydrationPipeline = this@LoginCallbackAction.webViewRef as SearchAnalytics
                val originalRecipe = viewModel as CollectionRecipeItem
                val searchQuery = uiState as String
                hydrationPipeline.onHeroRendered.invoke(originalRecipe, searchQuery)
            }
        }
    }
}
