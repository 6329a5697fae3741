/*
 * Holds an Android context, a VersionInfoParcel, a w6 response and a RequestInfo. When run, it
 * sends the response's C object as a JSON string to the SignalReporter kept on
 * ServiceRegistry.instance, together with the afmaVersion value and the request id.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class AfmaSignalSender implements AdListenerInterface {

    /** Android application-specific context. */
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final com.google.android.gms.internal.ads.w6 adResponse;
    public final RequestInfo adConfig;

    public AfmaSignalSender(Context context, VersionInfoParcel versionInfo, com.google.android.gms.internal.ads.w6 adResponse, RequestInfo adConfig) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adResponse = adResponse;
        this.adConfig = adConfig;
    }

    @Override
    public final void run() {
        JSONObject serverParams = this.adResponse.C;
        // The reporter is looked up on each run, not at construction.
        SignalReporter reporter = ServiceRegistry.instance.signalReporter;
        String mPackage = this.versionInfo.afmaVersion;
        String mServerParams = serverParams.toString();
        String requestId = adConfig.requestId;
        reporter.report(context, mPackage, mServerParams, requestId);
    }
}
