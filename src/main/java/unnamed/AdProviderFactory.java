/*
 * Lazily builds one of two objects, picked by the kind fixed at construction. Kind 0 reads a
 * context and two dependencies and returns an app-open ad source. Any other kind reads a file, a
 * task factory and a message, and returns a file-backed store that runs on the task factory's
 * executor. The source field is cast differently per kind (a NullableHolder for kind 0, a
 * FactoryProvider otherwise), so the caller must pass a kind and source that match. App-open
 * construction is gated by experiment flags and by cached settings.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfld;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class AdProviderFactory implements TypedSource2 {
    public final Object source;
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    /**
     * Chooses the branch taken in getValue and never changes after construction.
     */
    public final int kind;
    
    public AdProviderFactory(final Object o, final FactoryProvider d, final FactoryProvider d2, final int kind) {
        this.kind = kind;
        this.source = o;
        this.firstProvider = d;
        this.secondProvider = d2;
    }
    
    // Kind 0 builds the app-open ad source, any other kind a file-backed store.
    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                return buildAppOpenAd();
            default:
                // For nonzero kinds the source must be a FactoryProvider, or this cast throws
                // ClassCastException.
                final File file = (File) ((FactoryProvider) source).getValue();
                final FileTaskFactory fileTaskFactory = (FileTaskFactory) firstProvider.getValue();
                final com.google.android.gms.internal.ads.e9 message = (com.google.android.gms.internal.ads.e9) secondProvider.getValue();
                final com.google.android.gms.internal.ads.f8 defaultInstance = com.google.android.gms.internal.ads.f8.I();
                final ProtoSerializer serializer = new ProtoSerializer(message);
                final com.google.android.gms.internal.ads.b8 wrapper = new com.google.android.gms.internal.ads.b8(defaultInstance);
                final ExecutorService executor = fileTaskFactory.executor;
                return new ResultListener(file, executor, wrapper, serializer);
        }
    }
    
    public AppOpenAdSource buildAppOpenAd() {
        final Context context = (Context) ((NullableHolder) source).value;
        final EsdHolder esdHolder = (EsdHolder) firstProvider.getValue();
        final AdLoaderCache adLoaderCache = (AdLoaderCache) secondProvider.getValue();
        final FlagKey lockFreeFlag = ExperimentFlags.readSettingsWithoutLock;
        final Settings2 settingsHolder = Settings2.INSTANCE;
        CachedAdSettings settings;
        // When the lock-free flag is on, the cached settings come through the fetcher's accessor.
        // Otherwise the field is read directly under the fetcher's own lock.
        if ((Boolean) settingsHolder.flags.get(lockFreeFlag)) {
            settings = ServiceContainer.INSTANCE.session.getContentHashFetcher().getCachedSettings();
        }
        else {
            final ContentHashFetcher fetcher = ServiceContainer.INSTANCE.session.getContentHashFetcher();
            synchronized (fetcher.lock) {
                settings = fetcher.cachedSettings;
            }
        }
        // Missing settings count as disabled.
        final boolean settingsEnabled = settings != null && settings.enabled;
        // A real ad source is built only when the preload count flag is above zero and, if the
        // requires-settings flag is on, the settings are enabled. For example, a count of 0 always
        // falls through to the placeholder below.
        if (((Integer) settingsHolder.flags.get(ExperimentFlags.appOpenPreloadCount)).intValue() > 0) {
            if (!(Boolean) settingsHolder.flags.get(ExperimentFlags.appOpenRequiresSettings) || settingsEnabled) {
                final com.google.android.gms.internal.ads.u6 callback = new com.google.android.gms.internal.ads.u6();
                final LoaderEntry loader = adLoaderCache.getOrCreateLoader(zzfld.AppOpen, context, esdHolder, new IndexedOption(11, callback));
                final SourceWrapper sourceWrapper = new SourceWrapper(new IndexedSource(9));
                final com.google.android.gms.internal.ads.x6 a = loader.loader;
                final AdExecutor executor = com.google.android.gms.internal.ads.q4.a;
                return new com.google.android.gms.internal.ads.v6(sourceWrapper, new LoaderBinding(a, executor), loader.config, a.b.zzf, executor);
            }
        }
        // Placeholder returned when preloading is off, or when settings are required but disabled.
        return new IndexedSource(9);
    }
}
