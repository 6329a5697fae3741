/*
 * Adds no state or behavior; the request goes straight to AdRequestBase.
 */
package unnamed;

public final class AdRequestWrapper4 extends AdRequestBase {
   public AdRequestWrapper4(com.google.android.gms.internal.ads.z8 request) {
      super(request);
   }
}
