/*
 * Builds a new ContextualComponent from five injected providers each time getValue is called. It
 * reads the context, the destroyable from the session settings, an info object, the version parcel
 * and a client, in that order, and passes them to the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ContextualFactory implements TypedSource2 {

    /**
     * contextProvider and parcelProvider are typed as InstanceProvider, but the constructor
     * accepts only ContextHolder and ParcelProvider, so the casts in getValue hold for objects
     * built here.
     */
    public final InstanceProvider contextProvider;
    public final SettingsProvider settingsProvider;
    public final ProviderDispatcher infoProvider;
    public final InstanceProvider parcelProvider;
    public final DependencyProvider clientProvider;

    public ContextualFactory(ContextHolder contextProvider, SettingsProvider settingsProvider, ProviderDispatcher infoProvider, ParcelProvider parcelProvider, DependencyProvider clientProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.infoProvider = infoProvider;
        this.parcelProvider = parcelProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object getValue() {
        Context context = ((ContextHolder) this.contextProvider).getContext();
        SessionOptions options = (SessionOptions) this.settingsProvider.settings;
        Destroyable destroyable = options.destroyable;
        com.google.android.gms.internal.ads.w6 info = this.infoProvider.provide();
        VersionInfoParcel parcel = ((ParcelProvider) this.parcelProvider).getParcel();
        com.google.android.gms.internal.ads.m6 client = (com.google.android.gms.internal.ads.m6) this.clientProvider.getValue();
        return new ContextualComponent(context, destroyable, info, parcel, client);
    }
}
