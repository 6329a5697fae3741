/*
 * Passes ad configuration and request signals to the shared parser from a background task. run
 * turns the adConfig's C JSON object into a string and hands it, with the context, the afmaVersion
 * string and the request signals, to ServiceContainer.INSTANCE.parser.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class AdSignalTask implements BackgroundTask {
    public final Context context;
    public final com.google.android.gms.internal.ads.w6 adConfig;
    public final RequestInfo request;
    public final VersionInfoParcel versionInfo;

    public AdSignalTask(Context context, VersionInfoParcel versionInfo, com.google.android.gms.internal.ads.w6 adConfig, RequestInfo request) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adConfig = adConfig;
        this.request = request;
    }

    @Override
    public final void run() {
        // A null C field makes toString throw NullPointerException before the parser is reached.
        JSONObject adConfigJson = adConfig.C;
        ServiceContainer.INSTANCE.parser.parse(context, versionInfo.afmaVersion, adConfigJson.toString(), request.signals);
    }
}
