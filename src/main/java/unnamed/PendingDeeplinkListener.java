package unnamed;

import android.net.Uri;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import javax.inject.Provider;

public final class PendingDeeplinkListener implements DeepLinkListener {
    /** The flags that decide which home screen a deferred link opens (see homeScreenFromDeepLink). */
    public final Provider<TopicPagesFlag> entitlements;
    public final Provider<TagPagesFlag> settings;

    /**
     * volatile, so a uri written on the callback thread is seen by readers on other threads.
     */
    public volatile Uri uri;

    public PendingDeeplinkListener(Provider<TopicPagesFlag> entitlements, Provider<TagPagesFlag> settings) {
        this.entitlements = entitlements;
        this.settings = settings;
    }

    @Override
    public final void onDeepLinking(DeepLinkResult result) {
        // Any status other than FOUND is only logged, and uri keeps its previous value.
        if (result.getStatus() != DeepLinkResult.Status.FOUND) {
            DeepLinkResult.Status status = result.getStatus();
            DeepLinkResult.Error error = result.getError();
            String errorName;
            // A missing error, or one with no name, is logged as "None".
            if (error == null || (errorName = error.name()) == null) {
                errorName = "None";
            }
            LogUtil.d("PendingDeeplink", "PendingDeeplink: " + status + " Error: " + errorName);
            return;
        }
        DeepLink deepLink = result.getDeepLink();
        Uri uri = null;
        String deepLinkValue = deepLink != null ? deepLink.getDeepLinkValue() : null;
        if (deepLinkValue != null) {
            uri = Uri.parse(deepLinkValue);
        }
        // A FOUND result with no deep link or no value sets uri to null, clearing any
        // earlier one.
        this.uri = uri;
    }
}
