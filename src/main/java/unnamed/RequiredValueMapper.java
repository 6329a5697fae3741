/*
 * Maps a value to a SignalFuture: any non-null value returns the stored source, while null returns
 * what ab.D gives for a zzenv built from 1 and a failure message.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzenv;

public final class RequiredValueMapper implements Mapper2 {
    public final BinderSubscription source;

    public RequiredValueMapper(BinderSubscription source) {
        this.source = source;
    }

    @Override
    public final SignalFuture apply(Object value) {
        if (value != null) {
            return source;
        }
        return com.google.android.gms.internal.ads.ab.D(new zzenv(1, "Retrieve required value in native ad response failed."));
    }
}
