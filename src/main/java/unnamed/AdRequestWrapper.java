/*
 * Wraps an ads request object by passing it unchanged to AdRequestBase.
 */
package unnamed;

public final class AdRequestWrapper extends AdRequestBase {
    public AdRequestWrapper(com.google.android.gms.internal.ads.z8 request) {
        super(request);
    }
}
