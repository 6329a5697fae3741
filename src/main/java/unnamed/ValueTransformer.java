/*
 * Combines four small mappings in one Mapper, and the kind field chooses which one apply runs. The
 * shared constants cover kinds 0 to 3, and any other kind also takes the string branch.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;

public final class ValueTransformer implements Mapper {
	public static final ValueTransformer IDENTITY = new ValueTransformer(0);
	public static final ValueTransformer SINGLETON_LIST = new ValueTransformer(1);
	public static final ValueTransformer CAST = new ValueTransformer(2);
	public static final ValueTransformer STRING_OR_DEBUG_TAG = new ValueTransformer(3);

	public final int kind; // identifies branch

	public ValueTransformer(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object obj) {
		switch (kind) {
			case 0:
				// IDENTITY: returns the argument
				TrackFormat trackFormat = (TrackFormat) obj;
				int i = com.google.android.gms.internal.ads.r.z;
				return trackFormat;
			case 1:
				// SINGLETON_LIST: wraps the resolved value into Collections.singletonList(...)
				return Collections.singletonList(com.google.android.gms.internal.ads.ab.C((com.google.android.gms.internal.ads.r5) obj));
			case 2:
				// CAST: casts to the mapped value type
				return (MappedValue) obj;
			default:
				// STRING_OR_DEBUG_TAG
				String str = ((TextHolder) obj).text;
				// Null or empty text becomes "". Non-empty text is replaced by a fixed string
				// while ad debug logging is enabled, and is otherwise returned unchanged.
				if (TextUtils.isEmpty(str)) {
					str = "";
				} else if (AdDebugLogConfig.isEnabled()) {
					str = "fakeForAdDebugLog";
				}
				return str;
		}
	}
}
