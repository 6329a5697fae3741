/*
 * Handles an ad load failure by building a response list from the stored request context and the
 * config's entries, then passing that list to the response handler with a null second argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestLoader2 implements AdFailureListener {
    public final AdRequestContext requestContext;
    public final AdResponseHandler responseHandler;
    public final AdResponseBuilder builder;
    public final AdConfig adConfig;

    public AdRequestLoader2(AdRequestContext requestContext, AdResponseHandler responseHandler, AdResponseBuilder builder) {
        this.requestContext = requestContext;
        this.responseHandler = responseHandler;
        this.builder = builder;
        // The cast happens once, at construction, so a config that is not an AdConfig fails here
        // rather than later in the failure callback.
        this.adConfig = (AdConfig) (this.requestContext.response.config);
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error) {
        List configs = this.adConfig.entries;
        ArrayList list = this.builder.build(this.requestContext, null, configs);
        this.responseHandler.handle(list, null);
    }
}
