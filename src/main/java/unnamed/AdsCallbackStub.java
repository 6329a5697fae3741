/*
 * Subclass of AdRequestBase that only passes its source to the base constructor.
 */
package unnamed;

public final class AdsCallbackStub extends AdRequestBase {
   public AdsCallbackStub(com.google.android.gms.internal.ads.z8 source) {
      super(source);
   }
}
