/*
 * Merges the source map into the target. When target.c() is false, target.a() replaces the target
 * first. An empty source returns the original target untouched.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzicw;

public final class MapMerger2 {
    public static final zzicw merge(Object obj, Object obj2) {
        zzicw target = (zzicw) obj;
        zzicw source = (zzicw) obj2;
        if (!source.isEmpty()) {
            if (!target.c()) {
                target = target.a();
            }
            target.g();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
