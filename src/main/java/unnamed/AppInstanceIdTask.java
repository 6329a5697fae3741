/*
 * Callable that returns the app instance id for a request only when analytics storage consent is
 * granted twice: in the service's stored settings for the request's app id, and in the consent
 * string carried on the request itself. Otherwise it logs a debug message and returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final ClientService service;
    public final zzq request;

    public AppInstanceIdTask(ClientService clientService, zzq request) {
        this.service = clientService;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        zzq request = this.request;
        String appId = request.zza;
        // An empty app id fails here, before any consent lookup.
        Checks.checkNotEmpty(appId);
        ClientService clientService = this.service;
        ConsentSettings consent = clientService.getConsentSettings(appId);
        zzah storage = zzah.ANALYTICS_STORAGE;
        // Both checks must pass. A denial from either source yields null instead of the id.
        if (consent.isGranted(storage) && ConsentSettings.fromString(request.zzv).isGranted(storage)) {
            return clientService.getAppInfo(request).getAppInstanceId();
        }
        clientService.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
