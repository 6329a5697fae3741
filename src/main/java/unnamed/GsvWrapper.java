/*
 * Subclass that passes its zzgsv argument straight to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgsv;

public final class GsvWrapper extends com.google.android.gms.internal.ads.j9 {
    public GsvWrapper(zzgsv zzgsv) {
        super(zzgsv);
    }
}
