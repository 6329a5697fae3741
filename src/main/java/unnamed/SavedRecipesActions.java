/*
 * Analytics sink that either forwards calls to DelegatingAnalyticsTracker or turns them into
 * fixed-name events sent through DigEventSink.trackWithDefaults. The method names do not match the
 * events they send: reportMessage logs createNewFolder, seekTo logs tapCancel, setState logs
 * addToFolder or removeFromFolder, and setDuration logs unsaveRecipe. Every lifecycle callback
 * null-checks its owner, and only onStart and onStop pass the owner on to the delegate's
 * eventSink.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedRecipesActions implements PlaybackEventSink, DigEventSink {
  public final DelegatingAnalyticsTracker delegate;

  public SavedRecipesActions(DelegatingAnalyticsTracker delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onCreate(nv5 owner) {
    // Null check only; create, resume, pause and destroy forward nothing.
    owner.getClass();
  }

  @Override
  public final void logEvent(ClickEvent clickEvent, EventMeta meta, EventExtras extras,
      Map<String, String> props, Mappable metadata) {
    meta.getClass();
    delegate.logEvent(clickEvent, meta, extras, props, metadata);
  }

  @Override
  public final void showWithFallback(TrackingTarget debugTag, String url, String status,
      TrackingEvent event, boolean showInDebug, Function0<? extends Mappable> payload) {
    payload.getClass();
    delegate.eventSink
        .showWithFallback(debugTag, url, status, event, showInDebug, payload);
  }

  @Override
  public final void onResume(nv5 owner) {
    owner.getClass();
  }

  @Override
  public final void reportMessage(String message) {
    message.getClass();
    // The message is attached as a LabelledItem label, and no position extras are sent, unlike
    // seekTo, setState and setDuration.
    DigEventSink.trackWithDefaults(this, new EventMeta(new EventName2(
            "createNewFolder", 1), null, new LabelledItem(
            message), null, null, null, 250), null, null, null, null, null,
        126);
  }

  @Override
  public final void trackWithParams(EventMeta metadata, ClickEvent song,
      String gender, String userId, EventExtras eventParams,
      Mappable eventFragment, Map<String, String> experimentParticipants) {
    metadata.getClass();
    delegate.trackWithParams(metadata, song, gender, userId, eventParams,
        eventFragment, experimentParticipants);
  }

  @Override
  public final void setListener(TrackingTarget debugTag) {
    // Reports an impression of ORGANIZE_EVENT for debugTag; nothing is registered as a listener.
    TrackingHelpers.trackImpression(this, debugTag, TrackingEvent.OrganizeEvent.ORGANIZE_EVENT, null, 54);
  }

  @Override
  public final PageTracker getTracker() {
    return delegate.eventSink.getTracker();
  }

  @Override
  public final void onDestroy(nv5 owner) {
    owner.getClass();
  }

  @Override
  public final void onPause(nv5 owner) {
    owner.getClass();
  }

  @Override
  public final void onStart(nv5 owner) {
    owner.getClass();
    delegate.eventSink.onStart(owner);
  }

  @Override
  public final void onStop(nv5 owner) {
    owner.getClass();
    delegate.eventSink.onStop(owner);
  }

  @Override
  public final void seekTo(long position) {
    // The position travels in EventExtras, and no label is attached.
    DigEventSink.trackWithDefaults(this, new EventMeta(new EventName2(
            "tapCancel", 1), null, null, null, null, null, 254), null, null,
        new EventExtras(null, null, position, null, 11),
        null, null, 110);
  }

  @Override
  public final void setState(String aboutUrl, long position, boolean isAdd) {
    aboutUrl.getClass();
    // isAdd picks the event name and aboutUrl becomes the label, so each call logs exactly one of
    // the two folder events along with the given position.
    DigEventSink.trackWithDefaults(this, new EventMeta(new EventName2(
        isAdd ? "addToFolder" : "removeFromFolder", 1), null,
        new LabelledItem(
            aboutUrl), null, null, null, 250), null, null, new EventExtras(
        null, null, position, null, 11), null, null,
        110);
  }

  @Override
  public final void setDuration(long duration) {
    // The duration goes into the same EventExtras slot that seekTo and setState use for position.
    DigEventSink.trackWithDefaults(this, new EventMeta(new EventName2(
            "unsaveRecipe", 1), null, null, null, null, null, 254), null,
        null, new EventExtras(null, null, duration, null, 11),
        null, null, 110);
  }
}
