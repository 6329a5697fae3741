/*
 * Shows a screen that passes the page address from the launching intent's "url" extra to webView.
 */
package com.peltador.subauth.ui.purr.webview

import android.os.Bundle
import androidx.activity.compose.setContent
import javax.inject.Inject
import unnamed.BaseComposeActivity
import unnamed.NetworkStatus

class PurrUIWebViewActivity : BaseComposeActivity() {

    @Inject
    lateinit var networkStatus: NetworkStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the intent has no extras or no "url" string, so every launch must supply it.
        val url = intent.extras?.getString("url")!!
        setContent { webView(url) }
    }
}
