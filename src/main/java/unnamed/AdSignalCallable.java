/*
 * Returns a value for one of two jobs chosen by type. Type 0 asks the ExecutorConfig target to
 * invoke getAppInstanceId with the Context argument. Any other type passes the argument URL to the
 * AdSignalSource's urlBuilder. It adds an encoded signals parameter only when the append-signals
 * flag is on and the URL is an ad or click URL.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AdSignalCallable implements Callable {
    public final int type;
    public final Object target;
    public final Object argument;

    public AdSignalCallable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return (String) ((ExecutorConfig) obj2).invokeMethod((Context) obj, "getAppInstanceId");
            default:
                AdSignalSource signalSource = (AdSignalSource) obj2;
                String str = (String) obj;
                SignalUrlBuilder urlBuilder = signalSource.urlBuilder;
                FlagKey flagKey = Flags.APPEND_SIGNALS_ENABLED;
                Settings2 settings2 = Settings2.INSTANCE;
                String strEncodeToString = null;
                // With the flag off, the URL goes through the builder with a null parameter map.
                if (!((Boolean) settings2.flagStore.get(flagKey)).booleanValue()) {
                    return urlBuilder.build(str, null);
                }
                AdGlobals adGlobals = AdGlobals.INSTANCE;
                // URLs that are neither ad nor click URLs get no signals, even with the flag on.
                if (!adGlobals.dispatcher.isAdUrl(str) && !adGlobals.dispatcher.isClickUrl(str)) {
                    return urlBuilder.build(str, null);
                }
                com.google.android.gms.internal.ads.od signalData = signalSource.signalHolder.signals;
                if (signalData != null) {
                    // Flag value 10 is URL_SAFE with NO_WRAP, so the encoded text has no line
                    // breaks, plus or slash characters and can sit in a query parameter.
                    strEncodeToString = Base64.encodeToString(signalData.f(), 10);
                }
                HashMap map = new HashMap();
                // With no signals held, an empty map is passed rather than null.
                if (strEncodeToString != null) {
                    ExperimentFlag experimentFlag = Flags.SIGNALS_PARAM_NAME;
                    map.put((String) settings2.flagStore.get(experimentFlag), strEncodeToString);
                }
                return urlBuilder.build(str, map);
        }
    }
}
