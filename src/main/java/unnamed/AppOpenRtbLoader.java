/*
 * Loads and assembles app-open ads for a bidding request through the adapter and listener held in
 * an AdapterHolder. load asks the AdRequestService adapter to fetch the ad. It passes the
 * request's app id, two request strings, the request parcel from the transaction config and a
 * callback bound to the holder. build creates an AppOpenComponent from the same transaction and
 * request, then wires that component's event sets into the holder's listener. Both methods cast
 * the holder's adapter and listener fields, so a holder carrying other types fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzenv;
import com.google.android.gms.internal.ads.zzfjr;

public final class AppOpenRtbLoader implements RequestHandler {
    public final Context context;
    public final AppOpenComponentFactory loader;

    public AppOpenRtbLoader(Context context, AppOpenComponentFactory loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public final void load(AdTransaction dynamiteLoader, com.google.android.gms.internal.ads.w6 request, AdapterHolder adRequest) throws zzfjr {
        try {
            AdRequestService adRequestService = (AdRequestService) adRequest.adapter;
            adRequestService.setAppId(request.Z);
            String str = request.U;
            String requestString = request.v.toString();
            zzm requestParcel = ((RequestInfo) dynamiteLoader.config.requestParams).requestParcel;
            Context context = this.context;
            adRequestService.loadAdManagerAd(str, requestString, requestParcel, new DynamicWrapper<>(context), new AppOpenCallbackStub(adRequest), (AdListener) adRequest.listener);
        } catch (RemoteException e) {
            AdsLogger.logVerboseWithError("Remote exception loading an app open RTB ad", e);
            throw new zzfjr(e);
        }
    }

    @Override
    public final Object build(AdTransaction dynamiteLoader, com.google.android.gms.internal.ads.w6 request, AdapterHolder adRequest) throws zzfjr, zzenv {
        // The params builder is created first because the event set factory captures it. Its
        // variant is only filled in after the component exists, further down.
        AesGcmParamsBuilder adListeners = new AesGcmParamsBuilder(request, (AdRequestService) adRequest.adapter, AdFormat.APP_OPEN_AD);
        SessionKey sessionKey = new SessionKey(dynamiteLoader, request, adRequest.key);
        EventSetFactory partialLoaderProvider = new EventSetFactory(adListeners, null);
        IntHolder intHolder = new IntHolder(request.a0);
        AppOpenComponent component = this.loader.create(sessionKey, partialLoaderProvider, intHolder);
        adListeners.variant = component.adVariant();
        ResponseHandler appOpenAdHandler = (ResponseHandler) adRequest.listener;
        DependencyProvider clickEvents = component.clickEvents;
        // Each of the ten event sets is pulled from its provider on the component at this moment,
        // and the whole group goes to the listener in one call.
        appOpenAdHandler.setListeners(new AppOpenListeners((ClickEventSet) clickEvents.get(), (DisplayedSetController) component.displayedSetController.get(), (ImpressionEventSet) component.impressionEvents.get(), (AdEventSet) component.adEvents.get(), (AdListenerSet) component.adListenerSet.get(), (SharedEventSet) component.parent.sharedEvents.get(), (EventDispatcher2) component.eventDispatcher.get(), (RewardEventSet) component.rewardEvents.get(), (FrozenSet) component.frozenSet.get(), (AppEventSet) component.appEvents.get()));
        return component.adLoader();
    }
}
