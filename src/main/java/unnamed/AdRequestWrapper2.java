/*
 * Final subclass that only hands its z8 delegate to the AdRequestBase constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.z8;

public final class AdRequestWrapper2 extends AdRequestBase {
    public AdRequestWrapper2(z8 delegate) {
        super(delegate);
    }
}
