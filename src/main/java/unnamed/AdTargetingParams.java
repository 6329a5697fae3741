/*
 * Builds the key/value targeting for one ad request and combines it with the TargetingSource's
 * current values when read. The constructor seeds a random ShareOfVoice value and an optional ad
 * keyword. putKeyValue, putTargetingMap and putTargeting then add to the shared targeting map, and
 * entries whose key or value comes out null or empty are dropped. getTargeting and getTargetingFor
 * read no cached result: each call passes the stored maps and a fresh source.targetingValues() to
 * kotlin.collections.b.h.
 */
package unnamed;

import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.random.Random;

public class AdTargetingParams implements TargetingProvider {
    public String adUnitPath;
    /**
     * Per-key targeting read by getTargetingFor; nothing in this class writes to it, so its
     * entries must be put in from outside.
     */
    public final LinkedHashMap keyedTargeting;
    public final String requestId;
    public final TargetingSource source;
    public final LinkedHashMap targeting;

    public AdTargetingParams(TargetingSource targetingSource, AdKeywordConfig adKeywordConfig) {
        this.source = targetingSource;
        this.targeting = new LinkedHashMap();
        this.keyedTargeting = new LinkedHashMap();
        this.adUnitPath = "/00000000/example";
        this.requestId = targetingSource.requestId();
        ViewTargetingKeys viewTargetingKeys = ViewTargetingKeys.ShareOfVoice;
        Random.a_4.getClass();
        // The value is one of "1" to "4": nextInt(4) yields 0 to 3 and one is added.
        putKeyValue(this, viewTargetingKeys, String.valueOf(Random.c.a().nextInt(4) + 1));
        String str = adKeywordConfig.adKeyword;
        // The keyword is stored as given, without toSafeTargetingKey, and only when it is
        // non-null.
        if (str != null) {
            this.targeting.put(ViewTargetingKeys.AdKeyword.getKey(), str);
        }
    }

    public static void putKeyValue(AdTargetingParams adTargetingParams, ViewTargetingKeys viewTargetingKeys, String str) {
        adTargetingParams.getClass();
        str.getClass();
        String safeTargetingKey = TargetingKeyUtils.toSafeTargetingKey(str);
        // When the value cannot be made safe, any earlier value under this key stays in place.
        if (safeTargetingKey != null) {
            adTargetingParams.targeting.put(viewTargetingKeys.getKey(), safeTargetingKey);
        }
    }

    public static void putTargetingMap(AdTargetingParams adTargetingParams, LinkedHashMap linkedHashMap) {
        adTargetingParams.getClass();
        List<String> list = TargetingKeyUtils.TARGETING_KEYS;
        HashMap map = new HashMap();
        // Valid pairs go into a plain HashMap before putAll, so a batch is added in hash order,
        // not the caller's order. A key with an empty identifier or a value with no safe form is
        // skipped alone; the rest of the batch is still added.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            String identifier = TargetingKeyUtils.toIdentifier(str);
            if (identifier != null && identifier.length() != 0) {
                String safeTargetingKey = TargetingKeyUtils.toSafeTargetingKey((String) entry.getValue());
                if (safeTargetingKey != null) {
                    map.put(identifier, safeTargetingKey);
                }
            }
        }
        adTargetingParams.targeting.putAll(map);
    }

    @Override // unnamed.TargetingProvider
    public final Map<String, String> getTargeting() {
        Map<String, String> map = this.source.targetingValues();
        return kotlin.collections.b.h(this.targeting, map);
    }

    public final void putTargeting(String str, String str2, boolean z) {
        Pair pair;
        str.getClass();
        str2.getClass();
        // The flag chooses whether key and value are sanitized. Either way a null or empty key or
        // value leaves the map unchanged, so an empty value cannot erase an earlier entry.
        if (z) {
            String identifier = TargetingKeyUtils.toIdentifier(str);
            String safeTargetingKey = TargetingKeyUtils.toSafeTargetingKey(str2);
            pair = new Pair(identifier, safeTargetingKey);
        } else {
            pair = new Pair(str, str2);
        }
        String str3 = (String) pair.a();
        String str4 = (String) pair.b();
        if (str3 == null || str3.length() == 0 || str4 == null || str4.length() == 0) {
            return;
        }
        this.targeting.put(str3, str4);
    }

    public final LinkedHashMap getTargetingFor(String str) {
        str.getClass();
        Map map = (Map) this.keyedTargeting.get(str);
        LinkedHashMap linkedHashMap = this.targeting;
        // With keyed entries for this key, those entries and the general targeting are passed to
        // b.h first; that result then goes to b.h again with the source values.
        return kotlin.collections.b.h(map != null ? kotlin.collections.b.h(map, linkedHashMap) : linkedHashMap, this.source.targetingValues());
    }
}
