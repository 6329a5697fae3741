package com.peltador.cooking.navigation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.BundleCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.peltador.cooking.R
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.WebViewTabScreen
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityWebBinding
import unnamed.DependencyContainer
import unnamed.FragmentComponentImpl
import unnamed.SubAuthClient
import unnamed.TagPagesFlag
import unnamed.TopicPagesFlag

/**
 * A cooking page in the home screen's web view (route [WebViewTabScreen], destination
 * webViewFragment): the page named by the screen's URL loads in a WebView, with JavaScript and DOM
 * storage on, the app's name before the WebView's user agent and the subauth session's cookies on
 * the URL (it loads again when the connection comes back); [WebViewFragmentClient] opens the
 * links that name a native screen there, and shows the progress bar while a page loads.
 */
class WebViewFragment : Fragment(), GeneratedComponentManagerHolder {

    /** How a link tapped in the page loads: in this WebView, or on the native screen it names. */
    enum class HowToLoad {
        InWebView,
        NotInWebview;

        /** The answer to WebViewClient.shouldOverrideUrlLoading: true when the WebView must not load it. */
        fun overridesLoading(): Boolean = this == NotInWebview
    }

    lateinit var binding: ActivityWebBinding
    lateinit var topicPagesFlag: TopicPagesFlag
    lateinit var tagPagesFlag: TagPagesFlag
    lateinit var subauth: SubAuthClient
    lateinit var networkStatus: NetworkConnectivityStatus

    /** The screen this fragment was opened with (argument "com.peltador.cooking.CookingScreenAction"). */
    val lazyScreen: Lazy<CookingScreen> = lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), "com.peltador.cooking.CookingScreenAction", WebViewTabScreen::class.java),
        ) { "no WebViewTabScreen argument passed to WebViewFragment" }
    }

    private var componentManager: FragmentComponentManager? = null

    override fun componentManager(): FragmentComponentManager =
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** Sets the injected fields once, from the app graph, as a Hilt fragment base would. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::topicPagesFlag.isInitialized) {
            val graph: DependencyContainer = (generatedComponent() as FragmentComponentImpl).singletonComponent
            topicPagesFlag = graph.editionProviderProvider.get() as TopicPagesFlag
            tagPagesFlag = graph.regionProviderProvider.get() as TagPagesFlag
            subauth = graph.subauthClientProvider.get()
            networkStatus = graph.networkConnectivityStatus.get()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_webview, container, false)
        val progressBar = requireNotNull(ViewBindings.findChildViewById<ContentLoadingProgressBar>(root, R.id.progressbar))
        val webView = requireNotNull(ViewBindings.findChildViewById<WebView>(root, R.id.webview))
        binding = ActivityWebBinding(root, progressBar, webView, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = (lazyScreen.value as WebViewTabScreen).url
        // The session's cookies are on the URL before it loads, so the page opens signed in.
        viewLifecycleOwner.lifecycleScope.launch {
            ((subauth as CookingSubauthClientImpl).subauthSession).cookieSync.setCookies(url)
            binding.webview.settings.apply {
                javaScriptEnabled = true
                userAgentString = "RecipeApp/2.144.0 $userAgentString"
                domStorageEnabled = true
            }
            binding.webview.webViewClient = WebViewFragmentClient(this@WebViewFragment)
            binding.webview.loadUrl(url.toString())
        }
        // The page loads again when the connection comes back after a loss.
        var online = networkStatus.onlineState.value
        networkStatus.onlineState.onEach {
            if (!online && it) binding.webview.loadUrl(url.toString())
            online = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
