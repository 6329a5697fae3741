/*
 * An AdServiceCall that holds a context, an ad size and an ad unit id, and turns them into an ad
 * manager in one of three ways. It can go through the builder's creator, or through a given
 * AdClientService with the context wrapped. For the search fallback it logs through
 * AdLoaderBuilder and returns a new AdManagerAdViewWrapper.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzr;

import java.util.Objects;

public final class AdLoaderWrapper2 extends AdServiceCall {
    public final zzr adSize;
    public final String adUnitId;
    public final Context context;
    public final AdLoaderBuilder loaderBuilder;

    public AdLoaderWrapper2(AdLoaderBuilder builder, Context context, zzr size, String str) {
        this.context = context;
        this.adSize = size;
        this.adUnitId = str;
        // Only the builder is null-checked; context, size and id are stored as given and may be
        // null.
        this.loaderBuilder = (AdLoaderBuilder) Objects.requireNonNull(builder);
    }

    @Override // unnamed.AdServiceCall
    public final Object createSearchAdBuilder() {
        AdLoaderBuilder.logFallback(this.context, "search");
        return new AdManagerAdViewWrapper();
    }

    @Override // unnamed.AdServiceCall
    public final Object createAdLoader() throws RemoteException {
        // creator is cast to AdManagerCreator, so a creator of another type fails with
        // ClassCastException; null and 3 are passed as the last two arguments.
        return ((AdManagerCreator) this.loaderBuilder.creator).createAdManager(this.context, this.adSize, this.adUnitId, null, 3);
    }

    @Override // unnamed.AdServiceCall
    public final Object loadAd(AdClientService service) throws RemoteException {
        // The service receives the context inside a WrappedObject, not the raw Context.
        WrappedObject wrappedContext = new WrappedObject(this.context);
        String adUnitId = this.adUnitId;
        return service.newAdManager(wrappedContext, this.adSize, adUnitId, 254715000);
    }
}
