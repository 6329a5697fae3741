/*
 * A supplier that builds a new VersionInfoSignal on each call. It uses the module's version parcel
 * and an executor read from a static field.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoProvider implements TypedSource2 {

   public final TypedListener versionSource;


   public VersionInfoProvider(VersionInfoModule source) {
      this.versionSource = source;
   }
   @Override
   public final VersionInfoSignal getValue() {
      VersionInfoParcel parcel = ((VersionInfoModule)this.versionSource).versionInfo();
      AdsExecutor executor = com.google.android.gms.internal.ads.q4.a;
      // The executor is checked before the signal is built, so a missing executor fails before
      // construction.
      Checks.checkNotNull(executor);
      return new VersionInfoSignal(parcel, executor);
   }
}
