/*
 * Serves some GET requests through GmsAssetHandler when a Play services availability check passes,
 * and sends every other request down the inherited NetworkBase path. createRequestQueue wires an
 * instance with a new HttpStack into a RequestQueue backed by a DiskCache and starts it.
 * performRequest falls back to the superclass whenever the URL pattern, the availability check or
 * the handler fails to produce a response.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

public final class GmsAssetVolleyNetwork extends NetworkBase
{
    public final Context context;
    
    public GmsAssetVolleyNetwork(final Context context, final HttpStack httpStack) {
        super(httpStack);
        this.context = context;
    }
    
    /**
     * Puts the disk cache in an admob_volley folder under the app cache directory. The queue is
     * started before it is returned, so callers get a running queue.
     */
    public static RequestQueue createRequestQueue(final Context context) {
        final GmsAssetVolleyNetwork gmsAssetVolleyNetwork = new GmsAssetVolleyNetwork(context, new HttpStack(13));
        final String path = new File(context.getCacheDir(), "admob_volley").getPath();
        final RequestQueue requestQueue = new RequestQueue(new DiskCache(new File(path)), gmsAssetVolleyNetwork);
        requestQueue.start();
        return requestQueue;
    }
    
    @Override
    public final NetworkResponse performRequest(final NetworkRequest networkRequest) {
        final int method = networkRequest.method;
        final String url = networkRequest.url;
        // GET requests for matching asset URLs are served by Play services when it is recent enough.
        if (method == 0) {
            // Pattern.matches needs the whole URL to match the flag's pattern, not just a
            // substring.
            if (Pattern.matches((String)FlagProvider.store.source.get(FlagKeys.assetPatternFlag), url)) {
                final DensityUtils densityUtils = AdsGlobals.instance.densityUtils;
                final PlayServicesAvailability availability = PlayServicesAvailability.instance;
                final Context context = this.context;
                // Only a result of 0 leads to GmsAssetHandler; any other result skips straight to
                // the superclass call.
                if (availability.checkAvailability(context, 13400000) == 0) {
                    final NetworkResponse handle = new GmsAssetHandler(5, context).handle(networkRequest);
                    // A null handle logs the failure and falls through to the normal network path
                    // instead of returning.
                    if (handle != null) {
                        final StringBuilder sb = new StringBuilder("Got gmscore asset response: ");
                        sb.append(url);
                        AdLogger.log(sb.toString());
                        return handle;
                    }
                    final StringBuilder sb2 = new StringBuilder("Failed to get gmscore asset response: ");
                    sb2.append(url);
                    AdLogger.log(sb2.toString());
                }
            }
        }
        // Reached for non-GET methods, non-matching URLs, a failed availability check, or a null
        // handler result.
        return super.performRequest(networkRequest);
    }
}
