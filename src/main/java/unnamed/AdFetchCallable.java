/*
 * Runs one of two deferred jobs chosen by type. Type 0 loads through a ContextTaskHolder's loader,
 * with the second value as the Context. Any other type fetches an ad string over HTTP with
 * retries; there, first must be an e6 loader and second an AdRequestParams, or the casts throw
 * ClassCastException. Start and end markers are passed to the loader's b method around a
 * successful fetch.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzdxh;
import com.google.android.gms.internal.ads.zzenv;

import java.util.concurrent.Callable;

public final class AdFetchCallable implements Callable {
    public final int type;
    public final Object first;
    public final Object second;

    public AdFetchCallable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws zzenv {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return ((ContextTaskHolder) obj2).loader.load((Context) obj);
            default:
                com.google.android.gms.internal.ads.e6 adLoader = (com.google.android.gms.internal.ads.e6) obj2;
                AdRequestParams request = (AdRequestParams) obj;
                adLoader.b(zzdxh.RENDERING_ADSTRING_TYPE2_FETCH_START);
                // Stays -1 when the attempt limit is zero or less, because the loop never runs;
                // the error message then ends in -1.
                int statusCode = -1;
                try {
                    int attempt = 0;
                    // The attempt limit is re-read from the flags on each pass. Example with a
                    // limit of 3: statuses 500, 500, 200 return the third body, while three 500s
                    // end the loop and fall through to the error.
                    while (attempt < ((Integer) Settings2.instance.flags.get(ExperimentFlags.maxAdStringFetchAttempts)).intValue()) {
                        Context context = adLoader.b;
                        Binder.getCallingUid();
                        // A new client is built for each attempt.
                        AdHttpClient client = new AdHttpClient(context, adLoader.c.afmaVersion, null);
                        AdResponse response = client.fetch(request);
                        statusCode = response.statusCode;
                        if (((Boolean) Settings2.instance.flags.get(ExperimentFlags.logAdStringFetchRetries)).booleanValue()) {
                            adLoader.i.b("fr", String.valueOf(attempt));
                        }
                        // Only status 200 counts as success; every other code, including other 2xx
                        // codes, moves on to the next attempt.
                        if (statusCode == 200) {
                            adLoader.b(zzdxh.RENDERING_ADSTRING_TYPE2_FETCH_END);
                            return response.body;
                        }
                        attempt++;
                    }
                    // The capacity is the status code's digit count plus the 40-character prefix.
                    StringBuilder sb = new StringBuilder(String.valueOf(statusCode).length() + 40);
                    sb.append("Received HTTP error code from ad server:");
                    sb.append(statusCode);
                    throw new zzenv(1, sb.toString());
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Fetch failed.";
                    }
                    throw new zzenv(message, e);
                }
        }
    }
}
