/*
 * Overlay handler for a missing or invalid overlay parcel: s2 logs the problem, sets f0 to 4 and
 * calls finish on c.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class InvalidOverlayActivity extends com.google.android.gms.ads.internal.overlay.b {
  public InvalidOverlayActivity(Activity activity) {
    super(activity);
  }

  @Override
  public final void s2(Bundle bundle) {
    AdLogger.log("AdOverlayParcel is null or does not contain valid overlay type.");
    this.f0 = 4;
    this.c.finish();
  }
}
