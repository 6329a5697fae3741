package unnamed;

import android.net.Uri;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

public final class PendingDeeplinkListener implements DeepLinkListener {
    public final DeepLinkSink deepLinkSink;
    public final TagPagesFlag navigator;

    /**
     * volatile, so a uri written on the callback thread is seen by readers on other threads.
     */
    public volatile Uri pendingUri;

    public PendingDeeplinkListener(DeepLinkSink deepLinkSink, TagPagesFlag navigator) {
        this.deepLinkSink = deepLinkSink;
        this.navigator = navigator;
    }

    @Override
    public final void onDeepLinking(DeepLinkResult result) {
        // Any status other than FOUND is only logged, and pendingUri keeps its previous value.
        if (result.getStatus() != DeepLinkResult.Status.FOUND) {
            DeepLinkResult.Status status = result.getStatus();
            DeepLinkResult.Error error = result.getError();
            String errorName;
            // A missing error, or one with no name, is logged as "None".
            if (error == null || (errorName = error.name()) == null) {
                errorName = "None";
            }
            AppLog.log("PendingDeeplink: " + status + " Error: " + errorName);
            return;
        }
        DeepLink deepLink = result.getDeepLink();
        Uri uri = null;
        String deepLinkValue = deepLink != null ? deepLink.getDeepLinkValue() : null;
        if (deepLinkValue != null) {
            uri = Uri.parse(deepLinkValue);
        }
        // A FOUND result with no deep link or no value sets pendingUri to null, clearing any
        // earlier one.
        this.pendingUri = uri;
    }
}
