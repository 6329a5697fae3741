/*
 * Thin subclass of AdRequestBase that passes its delegate straight to the base constructor.
 */
package unnamed;

public final class ProxyAdapter extends AdRequestBase {
   public ProxyAdapter(com.google.android.gms.internal.ads.z8 delegate) {
      super(delegate);
   }
}
