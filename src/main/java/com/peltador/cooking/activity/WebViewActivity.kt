/*
 * Shows one web page, taken from the WebViewScreen in the launching intent, in a WebView under a
 * toolbar. onCreate runs the base creation first, then inflates and checks the layout by hand,
 * sets the session cookies for the url before loading it in a lifecycle coroutine, and watches
 * connectivity to reload the page after the device comes back online. Back presses and the
 * toolbar's home button both finish the activity.
 */
package com.peltador.cooking.activity

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import com.datadog.android.webview.WebViewTracking
import com.google.android.material.appbar.AppBarLayout
import com.peltador.cooking.R
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.navigation.WebViewScreen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityWebBinding
import unnamed.BaseActivity
import unnamed.SubAuthClient
import unnamed.TagPagesFlag
import unnamed.TopicPagesFlag
import unnamed.WebViewTrackingConfig

class WebViewActivity : BaseActivity(1410) {
    lateinit var binding: ActivityWebBinding

    lateinit var subauth: SubAuthClient
    lateinit var topicPagesFlag: TopicPagesFlag
    lateinit var tagPagesFlag: TagPagesFlag
    lateinit var networkStatus: NetworkConnectivityStatus

    /**
     * Parsed from the intent on first use and then kept, so url and pageTitle come from one parse.
     */
    private val screen: WebViewScreen by lazy { WebViewScreen.fromIntent(intent) }
    private val url by lazy { screen.url }
    private val webViewClient = WebViewActivityClient(this)

    // Last known connectivity state
    private var requested = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: super.onCreate injects (BaseActivity), so the lateinit fields used
        // below are set before any of them is read.
        onCreateWithInjection(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_webview, null, false)
        // missingId always holds the id about to be looked up, so if a lookup fails the exception
        // names the first view absent from the layout.
        var missingId = R.id.appbar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) != null) {
            missingId = R.id.progressbar
            val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.progressbar)
            if (progressBar != null) {
                missingId = R.id.toolbar
                if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                    missingId = R.id.webview
                    val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webview)
                    if (webView != null) {
                        // The root layout is also the container, so it goes into the binding
                        // twice.
                        val layout = view as ConstraintLayout
                        binding = ActivityWebBinding(layout, progressBar, webView, layout)
                        setContentView(layout)

                        val rootId = binding.container.id
                        // Edge-to-edge layout on Android 15 and newer
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            WindowCompat.setDecorFitsSystemWindows(window, false)
                            // With the window drawing behind the system bars, padding the root by
                            // the bar insets keeps content clear of them.
                            ViewCompat.setOnApplyWindowInsetsListener(requireViewById<View>(rootId)) { v, insets ->
                                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                                // The insets are returned unconsumed, so child views still receive
                                // them.
                                insets
                            }
                        }

                        val userAgentPrefix = "RecipeApp/2.144.0"
                        // In this coroutine setCookies runs before the WebView is set up and
                        // loadUrl is called, so the cookies are set before the first load; the
                        // toolbar and its title are set up here too, after the load starts.
                        lifecycle.coroutineScope.launch {
                            (subauth as CookingSubauthClientImpl).subauthSession
                                .cookieSync.setCookies(url)
                            binding.webview.settings.apply {
                                javaScriptEnabled = true
                                // Keeps the WebView's default agent string and puts the app prefix
                                // in front, separated by a space.
                                userAgentString = "$userAgentPrefix $userAgentString"
                                domStorageEnabled = true
                            }
                            binding.webview.webViewClient = webViewClient
                            WebViewTracking.enable(binding.webview, WebViewTrackingConfig.defaults)
                            binding.webview.loadUrl(url.toString())
                            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
                            supportActionBar?.setDisplayHomeAsUpEnabled(true)
                            supportActionBar?.title = screen.pageTitle
                        }

                        // Reload the page once connectivity comes back
                        requested = networkStatus.onlineState.value
                        // Example: offline at start sets requested to false; the first true
                        // emitted reloads the page once, and further true values do nothing
                        // because requested is then true. Going offline again sets it back to
                        // false.
                        networkStatus.onlineState.onEach {
                            if (!requested && it) {
                                binding.webview.loadUrl(url.toString())
                            }
                            requested = it
                        }.launchIn(lifecycle.coroutineScope)

                        // Back always closes the activity, never stepping back through the
                        // WebView's history.
                        onBackPressedDispatcher.addCallback(this) {
                            finish()
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup above fails; getResourceName gives the full resource name of
        // the missing id for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Home finishes the activity but the item is still passed on to super, whose result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Exists so onCreate can start with super.onCreate through a single call.
     */
    fun onCreateWithInjection(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
