/*
 * Serves as the settings screen's event sink. Several callbacks inherited from PlayerEvents each
 * log a tap on one named settings item. Logging, lifecycle start and stop, confirmation and
 * view-state calls are forwarded to the delegate or to its eventSink. onCreate, onPause, onResume
 * and onDestroy do nothing.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SettingsMenuPresenter implements PlayerEvents, DigEventSink {

    public final DelegatingAnalyticsTracker delegate;

    /**
     * Builds an EventMeta whose interaction is tapSettingsItem, labelled with itemName, and sends
     * it through DigEventSink.logEvent$default with this presenter as the sink.
     */
    public static void trackSettingsItemTap(SettingsMenuPresenter presenter, String itemName) {
        DigEventSink.logEvent$default(presenter, new EventMeta(new Settings2("tapSettingsItem", 1), null, new LabelledItem(itemName), null, null, null, 242), null, null, null, null, null, 126);
    }

    public SettingsMenuPresenter(DelegatingAnalyticsTracker delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onPause2() {
        // Each item label is a fixed string, so renaming an item changes the logged event. Callers
        // choose the item by which callback they invoke.
        trackSettingsItemTap(this, "Email");
    }

    @Override
    public void onStop(ScreenLifecycleOwner owner) {
        // Start and stop go to the delegate's eventSink, while logEvent and logScreenEvent go to
        // the delegate itself.
        this.delegate.eventSink.onStop(owner);
    }

    @Override
    public void onReady() {
        trackSettingsItemTap(this, "About");
    }

    @Override
    public void onPause(ScreenLifecycleOwner owner) {
    }

    @Override
    public void showConfirmation(PageContext to, String exp, String eventSource, TrackingEvent eventName, boolean from, Function0<? extends Mappable> trackingEvent) {
        this.delegate.eventSink.showConfirmation(to, exp, eventSource, eventName, from, trackingEvent);
    }

    @Override
    public void onBuffering() {
        trackSettingsItemTap(this, "FAQ");
    }

    @Override
    public void onSeekComplete() {
        trackSettingsItemTap(this, "Cancel Subscription on Play Store");
    }

    @Override
    public void onDestroy(ScreenLifecycleOwner owner) {
    }

    @Override
    public void logEvent(ExperienceGroup screen, EventMeta interaction, EventExtras trigger, Map<String, String> tracking, Mappable params) {
        this.delegate.logEvent(screen, interaction, trigger, tracking, params);
    }

    @Override
    public ViewStateFlow getViewState() {
        return this.delegate.eventSink.getViewState();
    }

    @Override
    public void onVideoEnded() {
        trackSettingsItemTap(this, "Manage Your Account");
    }

    @Override
    public void onError() {
        trackSettingsItemTap(this, "Rate on the App Store");
    }

    @Override
    public void onCreate(ScreenLifecycleOwner owner) {
    }

    @Override
    public void onStart(ScreenLifecycleOwner owner) {
        this.delegate.eventSink.onStart(owner);
    }

    @Override
    public void onResume(ScreenLifecycleOwner owner) {
    }

    @Override
    public void logScreenEvent(EventMeta currentMeta, ExperienceGroup meta, String parent, String analytics, EventExtras trigger, Mappable asset, Map<String, String> metadata) {
        this.delegate.logScreenEvent(currentMeta, meta, parent, analytics, trigger, asset, metadata);
    }

    @Override
    public void onRetry() {
        trackSettingsItemTap(this, "Log Out");
    }

}
