/*
 * Hands ad requests to a mediation adapter and builds the loaded ad from a per-load component
 * graph. sendRequest takes the adapter out of the keyed value and asks it for an ad, with the
 * request parcel, ad unit id and serialized format. loadAd builds a graph through the ConfigParams
 * field and registers listeners from that graph, then returns the ad the graph creates. The keyed
 * value's type object is cast to AdapterListener in sendRequest and to ResponseHandler in loadAd,
 * so it must implement both.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzenv;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AdRequestHandler implements RequestHandler {

  public final Context context;
  public final Executor executor;
  public final VersionInfoParcel versionInfo;
  // Factory whose createComponent builds the component graph that each loadAd call uses.
  public final ConfigParams adLoader;

  public AdRequestHandler(
      Context context,
      VersionInfoParcel versionInfo,
      ConfigParams adLoader,
      Executor2 executor) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.adLoader = adLoader;
    this.executor = executor;
  }

  @Override
  public void sendRequest(
      TransactionContext requestInfo,
      com.google.android.gms.internal.ads.w6 queryInfo,
      KeyedValue keyedValue) throws zzfjr {
    // This local shadows the adLoader field. The cast requires keyedValue.value to hold a
    // SafeFlagAccessor; any other type throws ClassCastException.
    SafeFlagAccessor adLoader = (SafeFlagAccessor) keyedValue.value;
    RequestInfo encodedRequest = (RequestInfo) requestInfo.request.info;

    // The ad unit id is the string form of queryInfo.v, and the format is queryInfo.s serialized
    // by JsonHelper.
    String adUnitId = queryInfo.v.toString();
    String format = JsonHelper.serialize(queryInfo.s);
    Context context = this.context;
    AdapterListener contentForwarder = (AdapterListener) keyedValue.type;
    zzm requestParcel = encodedRequest.requestParcel;

    try {
      // The context goes in wrapped in a WrappedObject, and the keyed value's type object receives
      // the adapter's callbacks.
      adLoader.adapter.requestAd(
          new WrappedObject<>(context), requestParcel, adUnitId, format, contentForwarder);
    } catch (Throwable th) {
      // Any Throwable from the adapter, Errors included, comes out as zzfjr, so callers handle a
      // single exception type.
      throw new zzfjr(th);
    }
  }

  @Override
  public Object loadAd(
      TransactionContext requestInfo,
      com.google.android.gms.internal.ads.w6 queryInfo,
      KeyedValue keyedValue)
      throws zzfjr, zzenv {

    // Ties this load to the request, the query and the keyed value's key.
    SessionKey request = new SessionKey(requestInfo, queryInfo, keyedValue.key);
    // The callback keeps this handler, the keyed value and the query; the holder's second argument
    // is null.
    CallbackHolder requestValidator = new CallbackHolder(new AdLoadCallback(this, keyedValue, queryInfo), null);
    // Every listener below is pulled from this graph's providers and wired in before createAd
    // builds the ad.
    ComponentProvider graph = adLoader.createComponent(request, requestValidator);

    ((SetWrapper2) graph.adapterListenersProvider.get())
        .addListener(new AdapterEventListener((SafeFlagAccessor) keyedValue.value), executor);

    ((ResponseHandler) keyedValue.type).setEventForwarder(
        new AdEventForwarder(
                (ClickListeners) graph.clickListenersProvider.get(),
                (ImpressionListeners) graph.impressionListenersProvider.get(),
                (AdEventListeners) graph.adEventListenersProvider.get(),
                (AdOpenListeners) graph.adOpenListenersProvider.get(),
                (AdLoadListeners) graph.adLoadListenersProvider.get(),
                (AppEventListeners) graph.parent.appEventListenersProvider.get(),
                (EventDispatcher2) graph.eventDispatcherProvider.get(),
                (VideoListeners) graph.videoListenersProvider.get(),
                (FrozenSet) graph.frozenSetProvider.get(),
                (CloseListeners) graph.closeListenersProvider.get()));
    return graph.createAd();
  }
}
