/*
 * Holds an ad unit id and ad format that are fixed at construction, plus a request id that stays
 * mutable and starts out null.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;

public final class AdUnitConfig {
    public final AdFormat adFormat;
    public final String adUnitId;
    public String requestId;

    public AdUnitConfig(String adUnitId, AdFormat adFormat) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }
}
