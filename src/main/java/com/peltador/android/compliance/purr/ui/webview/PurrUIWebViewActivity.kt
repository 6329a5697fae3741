/*
 * Shows a URL in a Compose WebviewScreen under PrivacySettingsTheme. Callers build the Intent with
 * createIntent, which stores the URL under the "url" extra that onCreate reads back, and the
 * injected networkStatus is queried through a lambda.
 */
package com.peltador.android.compliance.purr.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.peltador.android.compliance.purr.ui.ui.theme.PrivacySettingsTheme
import com.peltador.android.composeui.webview.WebviewScreen
import javax.inject.Inject
import unnamed.NetworkStatus

class PurrUIWebViewActivity : BaseWebViewActivity() {

    companion object {
        /**
         * The "url" key must match the one read in onCreate.
         */
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, PurrUIWebViewActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }

    @Inject
    lateinit var networkStatus: NetworkStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // An intent lacking the "url" extra throws NullPointerException here, so start this
        // activity through createIntent.
        val url = extras?.getString("url")!!
        setContent {
            PrivacySettingsTheme {
                // Passing a lambda lets each call see current connectivity instead of a value
                // fixed at composition.
                WebviewScreen(
                    url = url,
                    isConnected = { networkStatus.isConnected() }
                )
            }
        }
    }
}
