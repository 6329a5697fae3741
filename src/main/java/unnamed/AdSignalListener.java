/*
 * Handles visibility events for a single ad unit. When an event is visible and the owner holds an
 * overlay, it stores true under adUnitId in the owner's H map and calls the owner's u with the
 * overlay's view, state, size and true. A settings flag decides whether this work runs while
 * locked on the listener.
 */
package unnamed;

public final class AdSignalListener implements VisibilityCallback {
  public final String adUnitId;

  public final com.google.android.gms.internal.ads.r5 owner;

  public AdSignalListener(com.google.android.gms.internal.ads.r5 owner, String adUnitId) {
    this.adUnitId = adUnitId;
    this.owner = owner;
  }

  @Override
  public void onAdEvent(VisibilityEvent adEvent) {
    if ((boolean) AdSettings.instance.flags.get(ExperimentFlags.syncVisibilityEvents)) {
      synchronized (this) {
        if (adEvent.visible && owner.w != null) {
          owner.H.put(adUnitId, true);
          AdOverlayHolder overlay = owner.w;
          // owner.w is read a second time here, so it is checked for null again before its values
          // are used.
          if (overlay == null) {
            return;
          }
          owner.u(
              overlay.overlayView(),
              overlay.overlayState(),
              overlay.overlaySize(),
              true
          );
        }
      }
      return;
    }
    if (adEvent.visible && owner.w != null) {
      owner.H.put(adUnitId, true);
      AdOverlayHolder overlay = owner.w;
      if (overlay != null) {
        owner.u(
            overlay.overlayView(),
            overlay.overlayState(),
            overlay.overlaySize(),
            true
        );
      }
    }
  }
}
