/*
 * Collects app signals into one JSONObject and Base64-encodes each value: version code and name,
 * package name, the experiment ids that also appear in a flag list, and versionInfo.afmaVersion.
 * It can also register these signals on a WebView as a document-start script. initialize does the
 * work only once, because the AtomicBoolean is flipped on entry and later calls return at once,
 * whatever WebView they pass. getSignals initializes with no WebView when needed, so reading
 * signals first means the script is never registered. Both methods lock on the instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zzgup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppSignalGenerator {
    public final Context context;
    public final ApplicationInfo applicationInfo;
    /**
     * Only ids that also appear in the SIGNAL_EXPERIMENT_IDS flag are reported, under eid.
     */
    public final ArrayList experimentIds;
    public final VersionInfoParcel versionInfo;
    /**
     * initialize fills this object, and getSignals returns this same live object.
     */
    public final JSONObject signals = new JSONObject();
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public AppSignalGenerator(Context context, ArrayList arrayList, VersionInfoParcel versionInfoParcel) {
        this.context = context;
        this.applicationInfo = context.getApplicationInfo();
        this.experimentIds = arrayList;
        this.versionInfo = versionInfoParcel;
    }

    public final synchronized void initialize(WebView webView) {
        // The flag is set before any work, so a failure later in this method still leaves the
        // generator marked initialized, and it never retries.
        if (this.initialized.getAndSet(true)) {
            return;
        }
        PackageInfo packageInfo = null;
        ApplicationInfo applicationInfo = this.applicationInfo;
        if (applicationInfo != null) {
            try {
                // A NameNotFoundException leaves packageInfo null, so vc and vnm are left out.
                packageInfo = PackageInfoFetcher.get(this.context).getPackageInfo(0, applicationInfo.packageName);
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        JSONObject jSONObject = this.signals;
        try {
            if (packageInfo != null) {
                jSONObject.put("vc", packageInfo.versionCode);
                jSONObject.put("vnm", packageInfo.versionName);
            }
            if (applicationInfo != null) {
                jSONObject.put("pn", applicationInfo.packageName);
            }
            ArrayList arrayList = this.experimentIds;
            ArrayList arrayList2 = new ArrayList();
            // Keeps the flag entries the caller's list contains, in flag order. For example, flag
            // "a,b,c" with experimentIds [c, a, z] gives [a, c]. The -1 limit keeps empty entries,
            // which match only if the list holds an empty string.
            for (String str : ((String) ClientSingletons.INSTANCE.flags.get(ExperimentFlags.SIGNAL_EXPERIMENT_IDS)).split(",", -1)) {
                if (arrayList.contains(str)) {
                    arrayList2.add(str);
                }
            }
            jSONObject.put("eid", arrayList2);
            jSONObject.put("js", this.versionInfo.afmaVersion);
            // Every collected value is replaced by its Base64 form.
            Iterator<String> keys = jSONObject.keys();
            while (true) {
                if (!keys.hasNext()) {
                    break;
                }
                String next = keys.next();
                Object value = jSONObject.get(next);
                if (value != null) {
                    // Flag 2 is Base64.NO_WRAP, so each encoded value stays on one line. Bytes
                    // come from the value's toString() in the platform default charset.
                    jSONObject.put(next, Base64.encodeToString(value.toString().getBytes(), 2));
                }
            }
        } catch (JSONException exception) {
            // A JSONException stops collection where it happened. Keys put so far stay in signals,
            // and the script step below still runs.
            ServiceContainer.INSTANCE.session.reportException("PawAppSignalGenerator.initialize", exception);
        }
        if (((Boolean) SignalFlags.DOCUMENT_START_SCRIPT_ENABLED.get()).booleanValue() && FeatureSupport.isSupported("DOCUMENT_START_SCRIPT") && webView != null) {
            // getSignals returns the already-filled object here because the flag was set on entry.
            // The template is formatted with that object as its only argument.
            String script = String.format(Locale.getDefault(), (String) ClientSingletons.INSTANCE.flags.get(ExperimentFlags.DOCUMENT_START_SCRIPT_TEMPLATE), getSignals());
            zzgub allowedOriginRules = zzgup.q();
            WebViewFeatureState feature = WebViewFeatureState.DOCUMENT_START_SCRIPT;
            // This second check is on the WebView's own feature state, and it throws instead of
            // skipping when the feature is missing.
            if (!feature.isSupportedByWebView()) {
                throw WebViewFeatureState.unsupportedOperation();
            }
            // Adds the script to run at document start for the origin rules from zzgup.q(). The
            // returned handler is only cast, not kept.
            BoundaryCasts.cast(ScriptHandlerBoundaryInterface.class, ((WebViewProviderBoundaryInterface) WebViewHelper.createWebViewWrapper(webView).provider).addDocumentStartJavaScript(script, (String[]) allowedOriginRules.toArray(new String[0])));
        }
    }

    public final synchronized JSONObject getSignals() {
        if (!this.initialized.get()) {
            initialize(null);
        }
        return this.signals;
    }
}
