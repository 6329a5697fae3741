/*
 * Assembles a new AdLoaderClient on every get call from eight injected sources. The two
 * NullableHolder sources are read through their value field, the version source through
 * getVersionInfo, and the rest through get. Nothing is cached here, so each call repeats every
 * lookup, and a source of the wrong type fails with a ClassCastException at its cast.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ClientFactory3 implements TypedSource2 {
    public final DependencyProvider configProvider;
    public final NullableHolder contextProvider;
    public final TypedListener clientProvider;
    public final NullableHolder idProvider;
    public final DependencyProvider adapterProvider;
    public final TypedListener sessionProvider;
    public final DependencyProvider storeProvider;
    public final TypedListener versionProvider;

    /**
     * Parameter order differs from the AdLoaderClient argument order; get maps the sources back
     * into id, config, context, adapter, store, version info, client, session.
     */
    public ClientFactory3(NullableHolder idProvider, DependencyProvider configProvider, NullableHolder contextProvider, DependencyProvider adapterProvider, DependencyProvider storeProvider, VersionInfoSource versionProvider, DependencyProvider clientProvider, DependencyProvider sessionProvider) {
        this.idProvider = idProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
        this.storeProvider = storeProvider;
        this.versionProvider = versionProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        String id = (String) this.idProvider.value;
        AdConfig config = (AdConfig) this.configProvider.get();
        Context context = (Context) this.contextProvider.value;
        AdAdapter adapter = (AdAdapter) this.adapterProvider.get();
        AdStore store = (AdStore) this.storeProvider.get();
        // versionProvider is declared as TypedListener, so it must be downcast to
        // VersionInfoSource to reach getVersionInfo.
        VersionInfoParcel versionInfo = ((VersionInfoSource) this.versionProvider).getVersionInfo();
        AdClient client = (AdClient) this.clientProvider.get();
        AdSession session = (AdSession) this.sessionProvider.get();

        return new AdLoaderClient(id, config, context, adapter, store, versionInfo, client, session);
    }
}
