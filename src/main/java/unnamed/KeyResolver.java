/*
 * Resolves an adapter provider for a string key and an int mode. A hit in entries wins for every
 * mode. On a miss, mode 1 asks a delegate only when settings.delegate is set, mode 4 tries
 * adapters and then the fallback entries, and every other mode returns null. Results found outside
 * entries are wrapped with a tag that records where they came from.
 */
package unnamed;

import java.util.Map;

public final class KeyResolver
        implements ProviderLookup {
    public final Map entries;
    public final Map fallbackEntries;
    public final Map adapters;
    public final MemoizedProvider delegateProvider;
    public final LookupSettings settings;

    public KeyResolver(Map entries, Map fallbackEntries, Map adapters, MemoizedProvider delegateProvider, LookupSettings settings) {
        this.entries = entries;
        this.fallbackEntries = fallbackEntries;
        this.adapters = adapters;
        this.delegateProvider = delegateProvider;
        this.settings = settings;
    }

    @Override
    public final AdapterProvider lookup(int n, String string) {
        AdapterProvider finalConfiguration = (AdapterProvider) this.entries.get(string);
        if (finalConfiguration != null) {
            return finalConfiguration;
        }
        if (n == 1) {
            if (this.settings.delegate == null) {
                return null;
            }
            // delegateProvider.get() is called only on this path, so the delegate is requested
            // only after mode 1 misses in entries with delegation enabled.
            AdapterProvider delegated = ((ProviderLookup) this.delegateProvider.get()).lookup(n, string);
            if (delegated == null) {
                return null;
            }
            return new SourcedAdapterProvider(delegated, ProviderSource.PROVIDER);
        }
        boolean feature = n == 4;
        if (!feature) {
            return null;
        }
        // adapters is checked before fallbackEntries, so a key present in both maps resolves to
        // the adapter. For example, lookup(4, "x") with "x" in both maps returns the adapter
        // tagged ADAPTER.
        com.google.android.gms.internal.ads.r3 adapter = (com.google.android.gms.internal.ads.r3) this.adapters.get(string);
        if (adapter != null) {
            return new SourcedAdapterProvider(adapter, ProviderSource.ADAPTER);
        }
        AdapterProvider fallback = (AdapterProvider) this.fallbackEntries.get(string);
        if (fallback == null) {
            return null;
        }
        // Fallback hits carry the PROVIDER tag, the same tag used for delegated results.
        return new SourcedAdapterProvider(fallback, ProviderSource.PROVIDER);
    }
}
