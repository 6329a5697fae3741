/*
 * Operations on an embedded web view: access, messaging, view attachment, readiness, URL loading
 * and teardown.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzccb;

import java.util.Map;

public interface WebViewBridge {
    zzccb getWebView();

    void postMessage(String str, Map map, int i);

    void attachView(View view);

    boolean isReady();

    void onDestroy();

    void loadUrl(String url);
}
