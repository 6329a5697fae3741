/*
 * Forwards analytics calls to two trackers. Media milestones go to a MediaEventTracker with a
 * fixed event name per method. General events, timings, page views, and media start and end go to
 * an AnalyticsTracker. Each method checks its arguments first, so a rejected argument stops the
 * call before any tracker sees it. The no-argument constructor fills both trackers with dynamic
 * proxies, giving a reporter that accepts calls but records nothing.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class VideoAnalyticsReporter implements AnalyticsSink {
    /**
     * Typed Object so that real trackers or proxies fit. Every method casts back to the interface,
     * and that cast holds for both constructors.
     */
    public final Object analyticsTracker;
    public final Object mediaTracker;

    public VideoAnalyticsReporter(AnalyticsTracker analyticsTracker, MediaEventTracker mediaTracker) {
        this.analyticsTracker = analyticsTracker;
        this.mediaTracker = mediaTracker;
    }

    /**
     * The four strings go to InsetMarginApplier.requireNonNullStrings first, and extras is
     * forwarded unchecked. Every on… method follows this pattern and differs only in the event
     * name.
     */
    @Override
    public void onMediaComplete(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("media-complete", mediaId, title, section, url, extras);
    }

    /**
     * Event names mix hyphenated and camelCase styles; the tracker receives exactly these strings,
     * so editing one changes the event it gets.
     */
    @Override
    public void onThirtySecondsViewed(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("thirtySecondsViewed", mediaId, title, section, url, extras);
    }

    @Override
    public void onPercent25Consumed(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("percent-25-consumed", mediaId, title, section, url, extras);
    }

    @Override
    public void onMute(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("mute", mediaId, title, section, url, extras);
    }

    @Override
    public void onAutoPlay(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("auto-play", mediaId, title, section, url, extras);
    }

    @Override
    public void onPercent90Consumed(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("percent-90-consumed", mediaId, title, section, url, extras);
    }

    @Override
    public void onThreeSecondsViewed(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("threeSecondsViewed", mediaId, title, section, url, extras);
    }

    @Override
    public void onPercent75Consumed(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("percent-75-consumed", mediaId, title, section, url, extras);
    }

    @Override
    public void onPercent50Consumed(String mediaId, String title, String section, String url, Map extras) {
        InsetMarginApplier.requireNonNullStrings(mediaId, title, section, url);
        ((MediaEventTracker) this.mediaTracker).trackMediaEvent("percent-50-consumed", mediaId, title, section, url, extras);
    }

    /**
     * Only eventName is null-checked; extras may be null here.
     */
    @Override
    public void trackEvent(String eventName, Map extras) {
        Objects.requireNonNull(eventName);
        ((AnalyticsTracker) this.analyticsTracker).trackEvent(eventName, extras);
    }

    /**
     * label is forwarded without a check.
     */
    @Override
    public void trackTiming(long timestamp, String eventName, String label) {
        Objects.requireNonNull(eventName);
        ((AnalyticsTracker) this.analyticsTracker).trackTiming(timestamp, eventName, label);
    }

    @Override
    public void trackPageView(String eventName, Map extras) {
        Objects.requireNonNull(eventName);
        ((AnalyticsTracker) this.analyticsTracker).trackPageView(eventName, extras);
    }

    /**
     * mediaId and url must be non-null; title and extras are not checked, the same as in
     * trackMediaEnd.
     */
    @Override
    public void trackMediaStart(String mediaId, long position, String title, String url, Map extras) {
        Objects.requireNonNull(mediaId);
        Objects.requireNonNull(url);
        ((AnalyticsTracker) this.analyticsTracker).trackMediaStart(mediaId, position, title, url, extras);
    }

    @Override
    public void trackMediaEnd(String mediaId, long position, String title, String url, Map extras) {
        Objects.requireNonNull(mediaId);
        Objects.requireNonNull(url);
        ((AnalyticsTracker) this.analyticsTracker).trackMediaEnd(mediaId, position, title, url, extras);
    }

    /**
     * Each proxy's handler does nothing but return null, whatever method is called.
     */
    public VideoAnalyticsReporter() {
        this.analyticsTracker = Proxy.newProxyInstance(VideoAnalyticsReporter.class.getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (proxy, method, args) -> null);
        this.mediaTracker = Proxy.newProxyInstance(VideoAnalyticsReporter.class.getClassLoader(),
                new Class<?>[] {MediaEventTracker.class}, (proxy, method, args) -> null);
    }
}
