package unnamed;

import com.google.android.gms.internal.ads.ud;

public final class AdsAdapter extends AdViewBase2 implements AdViewInterface {
   public AdsAdapter() {
      super(failConstruction());
   }

   /**
    * Only this constructor can produce an instance; the ad data is passed to the base class as
    * given.
    */
   public AdsAdapter(ud adData) {
      super(adData);
   }

   // The no-argument constructor always fails with a NullPointerException before the base class runs.
   private static ud failConstruction() {
      throw null;
   }
}
