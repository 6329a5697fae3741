/*
 * Gathers view-related ad signals into one JSON object and sends it, under the configured signal
 * name, through the SignalSlot passed to generateSignals. Asset, ad-view, scroll-view and
 * lock-screen signals are always included. A click signal is added only for the custom-rendered
 * click-signal name. The slot is also stored in a shared array, so code holding that array can
 * reach it afterward.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbyk;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdSignalGenerator implements Mapper2 {
    public final AdRequestInfo requestInfo;
    /**
     * Shared with whoever created this object; generateSignals writes index 0, so the array needs
     * at least one element.
     */
    public final SignalSlot[] signalSlots;
    public final String signalName;

    public NativeAdSignalGenerator(AdRequestInfo adRequestInfo, SignalSlot[] signalSlotArr, String str) {
        this.requestInfo = adRequestInfo;
        this.signalSlots = signalSlotArr;
        this.signalName = str;
    }

    @Override // unnamed.Mapper2
    public final BinderSubscription generateSignals(Object obj) throws JSONException {
        SignalSlot signalSlot = (SignalSlot) obj;
        this.signalSlots[0] = signalSlot;
        AdRequestInfo adRequestInfo = this.requestInfo;
        Context context = adRequestInfo.context;
        zzbyk adResponse = adRequestInfo.adResponse;
        Map viewMap = adResponse.zzb;
        // The same view map is supplied for both map parameters.
        JSONObject assetViewSignal = SignalUtils.assetViewSignal(context, viewMap, viewMap, adResponse.zza, null);
        JSONObject adViewSignal = SignalUtils.adViewSignal(adRequestInfo.context, adRequestInfo.adResponse.zza);
        JSONObject scrollViewSignal = SignalUtils.scrollViewSignal(adRequestInfo.adResponse.zza);
        JSONObject lockScreenSignal = SignalUtils.lockScreenSignal(adRequestInfo.context, adRequestInfo.adResponse.zza);
        JSONObject signals = new JSONObject();
        signals.put("asset_view_signal", assetViewSignal);
        signals.put("ad_view_signal", adViewSignal);
        signals.put("scroll_view_signal", scrollViewSignal);
        signals.put("lock_screen_signal", lockScreenSignal);
        String signalName = this.signalName;
        // Calling equals on the constant keeps a null signal name from throwing.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(signalName)) {
            signals.put("click_signal", SignalUtils.clickSignal(null, adRequestInfo.context, adRequestInfo.clickInfo, adRequestInfo.touchInfo));
        }
        // Returns the slot's subscription for this call. A JSONException from any put propagates
        // to the caller.
        return signalSlot.call(signalName, signals);
    }
}
