/*
 * Class initialization sets DEFAULT_VALUE to zero, then hands MapperFunction.ADS_FLAG to f9.a.
 */
package unnamed;

public final class AdsDefaults implements AdsConstants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      com.google.android.gms.internal.ads.f9.a(MapperFunction.ADS_FLAG);
   }
}
