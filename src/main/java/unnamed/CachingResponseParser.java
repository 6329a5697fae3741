/*
 * Turns a JSON response into a KeyedValue at most once per key. The first call for a key builds an
 * accessor through the clock and wraps it; later calls for that key return the stored object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfjr;

import java.util.HashMap;

import org.json.JSONObject;

public final class CachingResponseParser implements ResponseParser {


    public final Clock3 clock;

    public final HashMap cache = new HashMap();

    public CachingResponseParser(Clock3 clock) {
        this.clock = clock;
    }

    @Override
    public final KeyedValue parse(String key, JSONObject json) throws zzfjr {
        KeyedValue result;
        // Lookup and insert share one lock, so concurrent calls with the same key get one
        // instance. The JSON passed on later calls is not read.
        synchronized (this) {
            HashMap hashMap = this.cache;
            KeyedValue cached = (KeyedValue) hashMap.get(key);
            if (cached == null) {
                SafeFlagAccessor accessor = clock.create(key, json);
                result = new KeyedValue(accessor, new AdEventCallbacks(), key);
                hashMap.put(key, result);
            } else {
                result = cached;
            }
        }
        return result;
    }
}
