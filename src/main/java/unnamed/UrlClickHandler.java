/*
 * Handles an ad click by first tracking it from the event map and then reading the URL under key
 * "u". A missing URL logs a warning and stops after tracking. Otherwise the URL from
 * ClickUtils.resolve is wrapped in a completed future. That future and a resolver task built from
 * the raw URL go to ab.J with executor q4.a. A listener on the returned future then runs on the
 * same executor and feeds a ClickResultCallback tied to the container.
 */
package unnamed;

import java.util.Map;

public final class UrlClickHandler implements EventListener {
    public final ClickTracker clickTracker;
    public final UrlResolver urlResolver;

    public UrlClickHandler(ClickTracker clickTracker, UrlResolver urlResolver) {
        this.clickTracker = clickTracker;
        this.urlResolver = urlResolver;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        AdContainer adContainer = (AdContainer) obj;
        // Tracking happens before the URL check, so even a click with no URL is tracked.
        ClickUtils.track(map, this.clickTracker);
        String str = (String) map.get("u");
        if (str == null) {
            Logger.warn("URL missing from click GMSG.");
            return;
        }
        UrlFuture urlFuture = UrlFuture.immediate(ClickUtils.resolve(adContainer, str));
        UrlResolverTask urlResolverTask = new UrlResolverTask(this.urlResolver, str);
        AdExecutor executor = com.google.android.gms.internal.ads.q4.a;
        ChainedFuture chainedFuture = com.google.android.gms.internal.ads.ab.J(urlFuture, urlResolverTask, executor);
        ClickResultCallback callback = new ClickResultCallback(1, adContainer);
        chainedFuture.addListener(new FutureCallbackRunner(0, chainedFuture, callback), executor);
    }
}
