/*
 * Defines a chainable contract for building ad request state, plus two static factories that
 * choose between an active builder and a no-op one. createBase first checks the platform
 * condition, then maps the request type to one sampling or experiment flag, and returns an
 * ActiveAdRequestBuilder only when that flag is true. create then configures only that active
 * builder: it calls initialize, then sets the count, the policy derived from the zzm format code,
 * and an optional tag. Any path that yields a NoOpAdRequestBuilder is returned unconfigured.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzfot;

import java.util.regex.Pattern;

public interface AdRequestBuilder {

    /**
     * Only an ActiveAdRequestBuilder gets configured, and initialize is called before any of its
     * setters.
     */
    public static AdRequestBuilder create(Context context, int i, int i2, zzm zzm) {
        AdRequestBuilder base = createBase(context, i);
        if (base instanceof ActiveAdRequestBuilder) {
            ActiveAdRequestBuilder builder = (ActiveAdRequestBuilder) base;
            builder.initialize();
            builder.setCount(i2);
            builder.setPolicy(AdFormats.fromCode(zzm.zzm));
            String str = zzm.zzp;
            // The tag is set only when zzm.zzp is non-empty and the whole string matches the regex
            // stored under the tagPattern flag. Pattern.matches needs a full match, so a pattern
            // that matches only part of the tag leaves the tag unset. The pattern is compiled
            // again on every call.
            if (!TextUtils.isEmpty(str) && Pattern.matches((String) Settings2.instance.flags.get(ExperimentFlags.tagPattern), str)) {
                builder.setTag(str);
            }
        }
        return base;
    }

    public static AdRequestBuilder createBase(Context context, int i) {
        // The enabling flag is chosen by the request type; unknown types get the no-op builder.
        if (com.google.android.gms.internal.ads.z6.a()) {
            // Request types are offset by 2 before the flag is chosen: i = 7 gives type 5 and
            // reads singleType, and i = 112 gives type 110 and reads extendedTypeFlag.
            int type = i - 2;
            boolean z;
            if (type == 20 || type == 21) {
                z = (Boolean) SamplingFlags.lateGroup.get();
            } else if (type == 110) {
                z = (Boolean) Settings2.instance.flags.get(ExperimentFlags.extendedTypeFlag);
            } else {
                switch (type) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                        z = (Boolean) SamplingFlags.firstGroup.get();
                        break;
                    case 4:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        z = (Boolean) SamplingFlags.secondGroup.get();
                        break;
                    case 5:
                        z = (Boolean) SamplingFlags.singleType.get();
                        break;
                    default:
                        return new NoOpAdRequestBuilder();
                }
            }
            if (z) {
                return new ActiveAdRequestBuilder(context, i);
            }
        }
        // This is reached when the platform check fails or when the flag chosen for the type is
        // false.
        return new NoOpAdRequestBuilder();
    }

    AdRequestBuilder build();

    boolean isEnabled();

    boolean isReady();

    AdRequestBuilder reset();

    AdRequestBuilder setCount(int i);

    AdRequestBuilder setEnabled(boolean z);

    AdRequestBuilder setError(Throwable th);

    AdRequestBuilder setListener(AdRequestListener listener);

    AdRequestBuilder setName(String str);

    AdRequestBuilder setOptions(com.google.android.gms.ads.internal.client.zze zze);

    AdRequestBuilder setPolicy(zzfot zzfot);

    AdRequestBuilder setTag(String str);

    AdRequestBuilder setValue(String str);

    AdConfigSnapshot getResult();
}
