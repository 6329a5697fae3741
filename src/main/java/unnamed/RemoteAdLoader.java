/*
 * Loads and builds ads through a mediation adapter. loadAd takes the adapter, the ad request, the
 * adapter name and the callback from its arguments, calls the adapter's load, and wraps any
 * failure in zzfjr. buildAd creates an ad component for the request, config and key, and registers
 * a listener wrapper with the executor. It then installs an event forwarder, assembled from the
 * component's providers, into the sink and returns the created ad.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzenv;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.concurrent.Executor;

public final class RemoteAdLoader implements RequestHandler {
    public final AdLoaderModule adLoader;
    public final Context context;
    public final Executor executor;

    /**
     * The executor passed in is stored as a plain Executor and later handed to addListener in
     * buildAd.
     */
    public RemoteAdLoader(Context context, AdLoaderModule adLoaderModule, Executor2 executor2) {
        this.context = context;
        this.adLoader = adLoaderModule;
        this.executor = executor2;
    }

    @Override // unnamed.RequestHandler
    public final void loadAd(AdRequestData adRequestData, com.google.android.gms.internal.ads.w6 config, KeyedValue keyedValue) throws zzfjr {
        // keyedValue.value must be a SafeFlagAccessor and keyedValue.type a MediationCallback
        // here, or the casts throw ClassCastException.
        SafeFlagAccessor safeFlagAccessor = (SafeFlagAccessor) keyedValue.value;
        RequestInfo requestInfo = (RequestInfo) adRequestData.requestContext.requestInfo;
        String adapterName = config.v.toString();
        Context context = this.context;
        MediationCallback callback = (MediationCallback) keyedValue.type;
        zzm adRequest = requestInfo.adRequest;
        try {
            // Any Throwable from load, checked or not, is rethrown wrapped in zzfjr, so callers
            // handle a single checked type.
            safeFlagAccessor.adapter.load(new WrappedObject<>(context), adRequest, adapterName, callback);
        } catch (Throwable th) {
            throw new zzfjr(th);
        }
    }

    @Override // unnamed.RequestHandler
    public final Object buildAd(AdRequestData adRequestData, com.google.android.gms.internal.ads.w6 config, KeyedValue keyedValue) throws zzfjr, zzenv {
        SessionKey sessionKey = new SessionKey(adRequestData, config, keyedValue.key);
        EventSetFactory eventSetFactory = new EventSetFactory(new RemoteLoadListener(this, keyedValue, config), null);
        IntHolder intHolder = new IntHolder(config.a0);
        AdComponent e = this.adLoader.createComponent(sessionKey, eventSetFactory, intHolder);
        ((SetWrapper2) e.listenerSetProvider.getValue()).addListener(new ListenerWrapper((SafeFlagAccessor) keyedValue.value), this.executor);
        // Here keyedValue.type must implement EventForwarderSink, whereas loadAd casts it to
        // MediationCallback.
        EventForwarderSink eventSink = (EventForwarderSink) keyedValue.type;
        DependencyProvider dependencyProvider = e.adStateProvider;
        // Each provider is asked for its value once here, and the results stay fixed in the
        // forwarder.
        eventSink.setEventForwarder(new AdEventForwarder((AdStateSource) dependencyProvider.getValue(), (DisplayedSetController) e.displayedSetProvider.getValue(), (RequestRouterSource) e.requestRouterProvider.getValue(), (ContentControllerSource) e.contentControllerProvider.getValue(), (AdListenerSet) e.adListenerSetProvider.getValue(), (WebViewPresenterSource) e.parent.webViewPresenterProvider.getValue(), (EventDispatcher2) e.eventDispatcherProvider.getValue(), (SignalSinkSource) e.signalSinkProvider.getValue(), (FrozenSet) e.frozenSetProvider.getValue(), (ReporterSource) e.reporterProvider.getValue()));
        return e.createAd();
    }
}
