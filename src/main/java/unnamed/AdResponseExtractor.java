/*
 * Maps an incoming value to a BinderSubscription, with the behavior fixed by the kind given at
 * construction. Kind 0 checks the incoming ad container and returns the stored source. Any other
 * kind gets a ResponseSource from the stored source and returns the result of loading it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzenv;

public final class AdResponseExtractor implements Mapper2 {
    public final int kind;
    public final Object source;

    public AdResponseExtractor(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final BinderSubscription apply(Object obj) throws zzenv {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                AdContainer container = (AdContainer) obj;
                if (container != null) {
                    return ((ImmediateSubscription) source);
                }
                // A null container counts as failure and raises zzenv with code 1. A non-null
                // container is only tested, never used.
                throw new zzenv(1, "Retrieve Web View from image ad response failed.");
            }
            default: {
                // Here obj must be a Boolean or null, or the cast throws ClassCastException.
                com.google.android.gms.internal.ads.m8 interstitialAd = (com.google.android.gms.internal.ads.m8) source;
                Boolean flag = (Boolean) obj;
                ResponseSource responseSource = (ResponseSource) interstitialAd.b.b();
                return responseSource.load();
            }
        }
    }
}
