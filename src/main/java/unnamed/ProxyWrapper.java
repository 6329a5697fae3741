/*
 * Thin AdRequestBase subclass that passes its wrapped ads request straight to the superclass.
 */
package unnamed;

public final class ProxyWrapper extends AdRequestBase {
   public ProxyWrapper(com.google.android.gms.internal.ads.z8 wrappedRequest) {
      super(wrappedRequest);
   }
}
