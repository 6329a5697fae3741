package unnamed;

import com.google.android.gms.internal.ads.zzbwh;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.HashMap;

/**
 * Maps a name to AdapterInfo. Both methods lock this instance.
 */
public final class ResponseCache {
    public final HashMap entries = new HashMap();

    public final synchronized void put(String str, SafeFlagAccessor safeFlagAccessor) {
        // The first put for a name wins. Later puts, even with a different accessor, are ignored.
        if (this.entries.containsKey(str)) {
            return;
        }
        zzbwh sdkVersion = null;
        zzbwh adapterVersion;
        if (safeFlagAccessor != null) {
            // Any Throwable from a version lookup leaves that version null. The failure is
            // discarded.
            try {
                adapterVersion = safeFlagAccessor.adapter.getVersionInfo();
            } catch (Throwable e) {
                try {
                    throw new zzfjr(e);
                } catch (zzfjr ignored) {
                    // the wrapped failure is discarded
                }
                adapterVersion = null;
            }
        } else {
            adapterVersion = null;
        }
        if (safeFlagAccessor != null) {
            try {
                sdkVersion = safeFlagAccessor.adapter.getSdkVersionInfo();
            } catch (Throwable e) {
                try {
                    throw new zzfjr(e);
                } catch (zzfjr ignored) {
                    // the wrapped failure is discarded
                }
            }
        }
        BooleanFlag flag = ExperimentFlags.checkAdapterReady;
        boolean booleanValue = (Boolean) FlagContext.instance.reader.get(flag);
        boolean ready = true;
        // With the flag off, ready stays true even for a null accessor.
        if (booleanValue) {
            // With the flag on, a null accessor or a zzfjr from ensureInitialized marks the entry
            // not ready.
            if (safeFlagAccessor != null) {
                try {
                    safeFlagAccessor.ensureInitialized();
                } catch (zzfjr e) {
                    ready = false;
                }
            } else {
                ready = false;
            }
        }
        // A null accessor still records an entry, with both versions null.
        this.entries.put(str, new AdapterInfo(str, adapterVersion, sdkVersion, ready));
    }

    public final synchronized AdapterInfo get(String str) {
        return (AdapterInfo) this.entries.get(str);
    }
}
