/*
 * Adapts analytics logging and lifecycle callbacks onto a SubAuthLifecycleObserver. Every log call
 * builds a payload that also carries mappableSource and hands it, with a Basic or Detailed
 * builder, to the observer's host through emitEvent; the same host is what getTracker returns. Of
 * the lifecycle callbacks, only onStart and onStop do any work.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingAnalyticsTracker implements DigEventSink, TrackingDelegate {
    public final SubAuthLifecycleObserver eventSink;
    public final ValueHolder3 mappableSource;

    public DelegatingAnalyticsTracker(ValueHolder3 mappableSource, SubAuthLifecycleObserver eventSink) {
        this.eventSink = eventSink;
        this.mappableSource = mappableSource;
    }

    @Override
    public final void logEvent(ClickEvent clickEvent, EventMeta eventMeta, EventExtras eventExtras, Map<String, String> map, Mappable mappable) {
        // Basic builder; the payload keeps clickEvent, extras, map and mappable alongside
        // mappableSource.
        this.eventSink.host.emitEvent(new EventBuilder2.Basic(), new EventPayload(eventMeta, clickEvent, eventExtras, this.mappableSource, mappable, map, 48));
    }

    @Override
    public final void logLabeledEvent(EventMeta eventMeta, ClickEvent clickEvent, String str, String str2, EventExtras eventExtras, Mappable mappable, Map<String, String> map) {
        // Labeled events use the Detailed builder and a LabeledEventPayload that adds the two
        // label strings.
        this.eventSink.host.emitEvent(new EventBuilder2.Detailed(), new LabeledEventPayload(eventMeta, clickEvent, eventExtras, this.mappableSource, str, str2, mappable, map));
    }

    public final void logBasicEvent(ClickEvent clickEvent, EventMeta eventMeta) {
        // Shortcut with no extras, mappable or map; those payload slots are passed as null.
        this.eventSink.host.emitEvent(new EventBuilder2.Basic(), new EventPayload(eventMeta, clickEvent, null, this.mappableSource, null, null, 244));
    }

    @Override
    public final void showWithFallback(TrackingTarget trackingTarget, String str, String str2, TrackingEvent trackingEvent, boolean z, Function0<? extends Mappable> fallback) {
        this.eventSink.showWithFallback(trackingTarget, str, str2, trackingEvent, z, fallback);
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
    }

    @Override
    public final void onPause(LifecycleHost owner) {
    }

    @Override
    public final void onResume(LifecycleHost owner) {
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        // Starting re-runs the observer's update with false, while stopping forwards to its
        // onStop.
        this.eventSink.update(false);
    }

    @Override
    public final void onStop(LifecycleHost owner) {
        this.eventSink.onStop(owner);
    }

    @Override
    public final PageTracker getTracker() {
        return this.eventSink.host;
    }
}
