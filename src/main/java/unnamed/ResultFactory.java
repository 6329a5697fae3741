/*
 * Creates a BinderSubscription from a zzbzu value passed in as headers.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;

public interface ResultFactory {
    BinderSubscription create(
            zzbzu headers
    );
}
