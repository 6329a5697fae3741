/*
 * Reads a WebView page's visible body text by evaluating a script and handing the result to a
 * JsTextCallback built from this runnable, the state, the view and a flag.
 */
package unnamed;

import android.webkit.WebView;

public final class JsTextExtractor implements Runnable {
    public final WebView webView;
    public final ContentHashThread owner;
    public final JsTextCallback callback;

    public JsTextExtractor(ContentHashThread owner, ContentHashState state, WebView webView, boolean flag) {
        this.webView = webView;
        this.owner = owner;
        this.callback = new JsTextCallback(this, state, webView, flag);
    }

    @Override
    public final void run() {
        JsTextCallback callback = this.callback;
        WebView webView = this.webView;
        boolean jsEnabled = webView.getSettings().getJavaScriptEnabled();
        // If JavaScript is disabled, nothing is evaluated and the callback is never called. If
        // evaluation throws, the callback receives an empty string instead.
        if (jsEnabled) {
            try {
                webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", callback);
                return;
            } catch (Throwable ignored) {
                callback.onReceiveValue("");
            }
        }
    }
}
