/*
 * Loads app open ads for a preload loader. It builds an ad manager through the ClientApi from the
 * current adapter creator and the configured ad unit id, then attaches a callback that holds the
 * returned eb object and starts loading with the configured request. It also reads its numeric
 * flag from the FlagRegistry and pulls response info from a loaded ad handle, logging and
 * returning null when that remote call fails.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzfqs;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AppOpenAdLoader extends PreloadAdLoader {
    @Override
    public final com.google.android.gms.internal.ads.oa loadAd(Context context) {
        // The adapter creator is read from the shared AtomicReference on each call; when it is
        // null no manager can be built, so the method returns early without calling clientApi.
        AdapterCreator adapterCreator = (AdapterCreator) ((AtomicReference) adapterSource.current).get();
        if (adapterCreator == null) {
            return com.google.android.gms.internal.ads.ab.D(new zzfqs());
        }
        WrappedObject wrappedContext = new WrappedObject<>(context);
        zzr adSize = zzr.q();
        String adUnitId = this.config.zza;
        int format = this.format;
        AdManager adManager = clientApi.X1(wrappedContext, adSize, adUnitId, adapterCreator, format);
        if (adManager == null) {
            return com.google.android.gms.internal.ads.ab.D(new zzfqs());
        }
        // The callback receives this eb object along with the config, and the same object is
        // returned to the caller once loading has started.
        com.google.android.gms.internal.ads.eb future = new com.google.android.gms.internal.ads.eb();
        try {
            prepareRequest(this.config.zzc);
            zzft config = this.config;
            AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this, future, config);
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager) adManager;
            // The listener is attached before load is called, so the callback is already in place
            // when loading begins; the cast requires X1 to have returned an AppOpenAdManager.
            appOpenAdManager.setListener(callback);
            appOpenAdManager.load(this.config.zzc);
            return future;
        } catch (RemoteException e) {
            AdLog.warn("Failed to load app open ad.", e);
            return com.google.android.gms.internal.ads.ab.D(new zzfqs());
        }
    }

    @Override
    public final long getFlagValue() {
        Flag flag = Flags.appOpenFlag;
        return (Long) FlagRegistry.instance.values.read(flag);
    }

    @Override
    public final ResponseInfoData getResponseInfo(Object ad) {
        AppOpenAdHandle handle = (AppOpenAdHandle) ad;
        try {
            return handle.responseInfo();
        } catch (RemoteException e) {
            AdLog.error("Failed to get response info for the app open ad.", e);
            return null;
        }
    }

    public AppOpenAdLoader(ClientApi clientApi, Context context, int format, PreloadConfig preloadConfig, zzft config, LegacyEventSink legacyEventSink, ScheduledExecutorService scheduledExecutorService, ScheduledTaskRegistry scheduledTaskRegistry, PreloadTracker preloadTracker, SessionKey2 sessionKey2) {
        super(clientApi, context, format, preloadConfig, config, legacyEventSink, scheduledExecutorService, scheduledTaskRegistry, preloadTracker, sessionKey2);
    }

    public AppOpenAdLoader(String str, ClientApi clientApi, Context context, int format, PreloadConfig preloadConfig, zzft config, EventSink eventSink, ScheduledExecutorService scheduledExecutorService, ScheduledTaskRegistry scheduledTaskRegistry, PreloadTracker preloadTracker, SessionKey2 sessionKey2, TimeoutHandler timeoutHandler) {
        super(str, clientApi, context, format, preloadConfig, config, eventSink, scheduledExecutorService, scheduledTaskRegistry, preloadTracker, sessionKey2, timeoutHandler);
    }
}
