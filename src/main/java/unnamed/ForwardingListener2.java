/*
 * Adapts event observation to a payload listener by passing each PlaybackEvent's payload field
 * straight through.
 */
package unnamed;

public final class ForwardingListener2 implements EventObserver {
  public final PayloadListener listener;

  public ForwardingListener2(PayloadListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onEvent(PlaybackEvent playbackEvent) {
    listener.onPayload(playbackEvent.payload);
  }
}
