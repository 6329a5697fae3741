/*
 * Loads ads through a mediation adapter handle carried by a KeyedValue. loadAd initializes an
 * uninitialized adapter first: it registers an InitCallback on the keyed value's callbacks and
 * then calls g2. An initialized adapter goes straight to loadAdSafely, which calls P2 with the
 * request parcel and the ad unit id text. createAd builds a request component from the factory,
 * forwards the component's adapter events to the handle on the executor, and installs an
 * EventRelay as the callbacks' interstitial handler before returning the component's result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzenv;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.concurrent.Executor;

public final class AdLoader implements RequestHandler {
    public final Context context;
    public final Executor executor;

    public final AbstractStreamProvider adFactory;


    public AdLoader(Context context, Executor executor, AbstractStreamProvider adFactory) {
        this.context = context;
        this.executor = executor;

        this.adFactory = adFactory;
    }

    /**
     * A Throwable from P2 is wrapped in zzfjr and then caught by the outer block, along with cast
     * failures. Such failures are logged under the adapter name instead of reaching the caller.
     */
    public static final void loadAdSafely(RequestWrapper requestWrapper, com.google.android.gms.internal.ads.w6 adRequest, KeyedValue keyedValue) {
        try {
            AdapterHandle handle = (AdapterHandle) keyedValue.adapter;
            zzm request = ((RequestInfo) requestWrapper.target.requestInfo).requestParcel;
            String adUnitId = adRequest.v.toString();
            try {
                handle.adapter.P2(request, adUnitId);
                return;
            } catch (Throwable e) {
                throw new zzfjr(e);
            }
        } catch (Exception e) {
            AdLogger.error("Fail to load ad from adapter ".concat(String.valueOf(keyedValue.adapterName)), e);
        }
    }

    @Override
    public final void loadAd(RequestWrapper requestWrapper, com.google.android.gms.internal.ads.w6 adRequest, KeyedValue keyedValue) throws zzfjr {
        AdapterHandle handle = (AdapterHandle) keyedValue.adapter;
        if (!handle.isInitialized()) {
            // The callback gets the same request wrapper, ad request and keyed value, so it has
            // everything needed to continue the load once initialization finishes.
            InitCallback initCallback = new InitCallback(this, requestWrapper, adRequest, keyedValue);
            ValueType type = keyedValue.callbacks;
            // The same callbacks object is used both as AdEventCallbacks here and as the
            // AdapterListener passed to g2.
            AdEventCallbacks callbacks = (AdEventCallbacks) type;
            // The handler is stored under the callbacks' lock before g2 runs, so it is already in
            // place by the time the adapter can report back.
            synchronized (callbacks) {
                callbacks.adapterInitHandler = initCallback;
            }
            Context context = this.context;
            RequestInfo requestInfo = (RequestInfo) requestWrapper.target.requestInfo;
            AdapterListener listener = (AdapterListener) type;
            String adUnitId = adRequest.v.toString();
            zzm request = requestInfo.requestParcel;
            try {
                handle.adapter.g2(new WrappedObject(context), request, listener, adUnitId);
                return;
            } catch (Throwable e) {
                throw new zzfjr(e);
            }
        }
        loadAdSafely(requestWrapper, adRequest, keyedValue);
    }


    @Override
    public final Object createAd(RequestWrapper requestWrapper, com.google.android.gms.internal.ads.w6 adRequest, KeyedValue keyedValue) throws zzfjr, zzenv {
        String groupName = keyedValue.adapterName;
        // The session key combines the wrapper, the ad request and the adapter name.
        SessionKey id = new SessionKey(requestWrapper, adRequest, groupName);
        LoadOptions options = new LoadOptions(new LoadCallback(this, keyedValue, adRequest), null);
        AdRequestComponent component = this.adFactory.createRequest(id, options);
        component.adapterEvents().addListener(new AdapterEventForwarder((AdapterHandle) keyedValue.adapter), this.executor);
        EventDispatcher2 eventDispatcher = (EventDispatcher2) component.dispatcherProvider.getValue();
        ListenerHub listenerHub = component.listenerHub();
        RelayEventCache relayEventCache = (RelayEventCache) component.relayProvider.getValue();
        RewardRelay rewardRelay = component.rewardRelay();
        AdEventCallbacks mediaController = (AdEventCallbacks) keyedValue.callbacks;
        EventRelay relay = new EventRelay(this, relayEventCache, listenerHub, eventDispatcher, rewardRelay);
        // The relay is stored under the same lock that guards the init handler.
        synchronized (mediaController) {
            mediaController.interstitialHandler = relay;
        }
        return component.result();
    }
}
