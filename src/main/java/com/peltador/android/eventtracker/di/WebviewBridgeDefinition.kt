/*
 * Builds a new WebView from the Context resolved by the scope and wraps it in a webview bridge.
 */
package com.peltador.android.eventtracker.di

import android.webkit.WebView
import com.peltador.android.eventtracker.engine.WebviewBridge
import org.koin.core.scope.Scope
import unnamed.DefinitionParams

internal object WebviewBridgeDefinition : (Scope, DefinitionParams) -> WebviewBridge {

    override fun invoke(scope: Scope, it: DefinitionParams): WebviewBridge {
        val webView = WebView(scope.get())
        // WebView settings disable JavaScript by default, so scripts would not run in the bridge
        // without this.
        webView.settings.javaScriptEnabled = true
        return WebviewBridge.create(webView)
    }
}
