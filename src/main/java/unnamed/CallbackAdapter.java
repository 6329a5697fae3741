/*
 * Implements many unrelated callback interfaces by forwarding each one to the object held in
 * delegate. Each method casts delegate, and often its argument, to the single type its interface
 * needs, so an instance works only through the interface matching what it was built with; any
 * other call fails with ClassCastException. The callbacks cover showing license text in an
 * activity, a billing proxy activity's result, a credential-creation binder call, work on a
 * database, adapter matching, event dispatch to a web view proxy, and latency reporting. The
 * methods share no state beyond delegate.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.peltador.cooking.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import com.google.android.gms.identitycredentials.IdentityCredentialClient;

public final class CallbackAdapter implements ResultCallbackStub, DatabaseTask, OnCompleteListener, ErrorListener, ActivityResultHandler, AdLoaderProvider, ResultListener2, CredentialCallback {
    /**
     * Target of the callbacks; the no-argument constructor leaves it null, so it must be assigned
     * before any method other than onFailure runs.
     */
    public Object delegate;

    @Override
    public final void onFailure(Throwable error) {
        // Only logs. A null getMessage() becomes the text "null" through String.valueOf, so concat
        // does not fail.
        AdLogger.logFailure("Failed to get offline signal database: ".concat(String.valueOf(error.getMessage())));
    }

    @Override
    public final Object getLoaders() {
        // Forwards to the delegate provider and rejects a null result; if reportNull returns
        // instead of throwing, the caller still receives null.
        ProvidedLoaders loaders = (ProvidedLoaders) ((AdLoaderProvider) this.delegate).getLoaders();
        if (loaders != null) {
            return loaders;
        }
        NullChecks.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public CallbackAdapter() {
    }

    @Override
    public final void onComplete(Task task) {
        OssLicensesActivity ossLicensesActivity = (OssLicensesActivity) this.delegate;
        // All view work is skipped once the activity is finishing or destroyed, because completion
        // can arrive after that point.
        if (!ossLicensesActivity.isDestroyed() && !ossLicensesActivity.isFinishing()) {
            String packageName = ossLicensesActivity.getPackageName();
            // Resources default to the app's own package; r, when l() is true, supplies another
            // package name to load from.
            if (ossLicensesActivity.r.l()) {
                packageName = (String) ossLicensesActivity.r.h();
            }
            // w binds Resources to that package, and the layout and both view ids below are looked
            // up by name through it, so they must exist in that package.
            ossLicensesActivity.w = PackageResources.forPackage(ossLicensesActivity, packageName);
            LayoutInflater layoutInflater = ossLicensesActivity.getLayoutInflater();
            ResourceBinding layoutBinding = ossLicensesActivity.w;
            Resources layoutResources = (Resources) layoutBinding.resources;
            XmlResourceParser layout = layoutResources.getXml(layoutResources.getIdentifier("libraries_social_licenses_license_activity", "layout", (String) layoutBinding.packageName));
            ossLicensesActivity.setContentView(layoutInflater.inflate(layout, null, false));
            ResourceBinding scrollBinding = ossLicensesActivity.w;
            ossLicensesActivity.d = (ScrollView) ossLicensesActivity.findViewById(((Resources) scrollBinding.resources).getIdentifier("license_activity_scrollview", "id", (String) scrollBinding.packageName));
            ResourceBinding textBinding = ossLicensesActivity.w;
            ossLicensesActivity.e = (TextView) ossLicensesActivity.findViewById(((Resources) textBinding.resources).getIdentifier("license_activity_textview", "id", (String) textBinding.packageName));
            // Text already held in i replaces c before the fallback read below runs.
            if (ossLicensesActivity.i.l()) {
                ossLicensesActivity.c = (String) ossLicensesActivity.i.h();
            }
            String str = ossLicensesActivity.c;
            // An empty string is treated like null: the text is then read as a slice starting at
            // offset b() with length c() from a third_party_licenses resource.
            if (str == null || str.isEmpty()) {
                com.google.android.gms.internal.oss_licenses.zzc licenseInfo = ossLicensesActivity.a;
                long offset = licenseInfo.b();
                int length = licenseInfo.c();
                String libraryPath = licenseInfo.a();
                String licenseText = null;
                // An empty library path selects the app's own raw resource; its package name comes
                // from a resource id that this app owns.
                if (libraryPath.isEmpty()) {
                    Resources resources = ossLicensesActivity.getApplicationContext().getResources();
                    licenseText = LicenseText.read(resources.openRawResource(resources.getIdentifier("third_party_licenses", "raw", resources.getResourcePackageName(R.dimen.abc_alert_dialog_button_dimen))), offset, length);
                } else {
                    // the license text lives inside the jar at libraryPath
                    JarFile jarFile = null;
                    try {
                        // Any IOException from opening or reading becomes a RuntimeException. The
                        // finally block closes the jar on every path and ignores close failures,
                        // so they cannot hide the main outcome.
                        jarFile = new JarFile(libraryPath);
                        JarEntry jarEntry = jarFile.getJarEntry("res/raw/third_party_licenses");
                        if (jarEntry != null) {
                            licenseText = LicenseText.read(jarFile.getInputStream(jarEntry), offset, length);
                        }
                    } catch (IOException e) {
                        throw new RuntimeException("Failed to read license text.", e);
                    } finally {
                        if (jarFile != null) {
                            try {
                                jarFile.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    // Null here means the jar had no such entry, and this is treated as a hard
                    // error rather than a fallback.
                    if (licenseText == null) {
                        throw new RuntimeException(libraryPath + " does not contain res/raw/third_party_licenses");
                    }
                }
                ossLicensesActivity.c = licenseText;
            }
            // This is the last fallback, a localized error string, so setText never receives null.
            if (ossLicensesActivity.c == null) {
                ossLicensesActivity.c = ossLicensesActivity.getString(R.string.license_content_error);
            }
            ossLicensesActivity.e.setText(ossLicensesActivity.c);
            // A non-zero g posts a task to the scroll view; it runs on a later turn of the UI
            // thread's message loop, after this callback returns.
            if (ossLicensesActivity.g != 0) {
                ossLicensesActivity.d.post(new SignalRunnable(6, this));
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent data = activityResult.a();
        Bundle extras = data == null ? null : data.getExtras();
        // -1 is Activity.RESULT_OK. Any other code adds an error reason and details to the extras,
        // creating a Bundle when the intent had none, so the receiver still gets them.
        if (activityResult.b() != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + activityResult.b());
            extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjs.ERROR_IN_ACTIVITY_RESULT.a());
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + activityResult.b());
        }
        // The billing response code is taken from the returned intent, separately from the
        // activity result code checked above.
        int responseCode = com.google.android.gms.internal.play_billing.a.e(data, "ProxyBillingActivityV2").a_2;
        ResultReceiver resultReceiver = proxyBillingActivityV2.w;
        // Without a receiver, the result is only logged and nobody is notified.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, extras);
        } else {
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (responseCode != 0) {
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
        }
        // The proxy activity finishes on every path, whether or not a receiver was notified.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final void dispatchRequest(ClientHandle client, ResultSink resultSink) throws RemoteException {
        CreateCredentialRequest request = (CreateCredentialRequest) this.delegate;
        com.google.android.gms.common.internal.a gmsClient = (IdentityCredentialClient) client;
        // The callback wraps resultSink and is written as a binder, so the remote side can reply
        // asynchronously.
        CredentialResultCallback callback = new CredentialResultCallback(resultSink, 0);
        IdentityCredentialService service = (IdentityCredentialService) gmsClient.t();
        ApiMetadata metadata = ApiMetadataFactory.defaultMetadata();
        IdentityCredentialServiceProxy proxy = (IdentityCredentialServiceProxy) service;
        Parcel parcel = Parcel.obtain();
        // The write order (interface token, callback binder, request, metadata) must match what
        // the service reads for transaction 6; reordering breaks the call.
        parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        int helperMarker = ParcelHelper.marker;
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeParcelable(parcel, metadata);
        proxy.sendTransaction(parcel, 6);
    }

    @Override
    public final void accept(Object obj) {
        // The event is forwarded only by firing the sink that was passed in.
        EventSink sink = (EventSink) obj;
        int flag = com.google.android.gms.internal.ads.bb.O0;
        Object current = ((com.google.android.gms.internal.ads.fb) this.delegate).i.i;
        sink.fire();
    }

    @Override
    public final void runOnDatabase(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Exceptions from the delegate function are logged and swallowed, so one failing operation
        // does not propagate to the database caller.
        try {
            ((DatabaseFunction) this.delegate).apply(database);
        } catch (Exception e) {
            AdLogger.logFailure("Error executing function on offline signal database: ".concat(String.valueOf(e.getMessage())));
        }
    }

    @Override
    public final int matches(Object obj) {
        AdapterEntry entry = (AdapterEntry) obj;
        HashMap hashMap = com.google.android.gms.internal.ads.pb.a;
        AdapterConfig config = (AdapterConfig) this.delegate;
        // Returns 1 only if the entry name equals the config's adapter name or the alternate name
        // from pb.c, and the entry is both compatible and available. For example, a name match
        // with isAvailable false gives 0.
        if (!entry.adapterName.equals(config.adapterName) && !entry.adapterName.equals(com.google.android.gms.internal.ads.pb.c(config))) {
            return 0;
        }
        return (entry.isCompatible(config, false) && entry.isAvailable(config)) ? 1 : 0;
    }

    public final RuntimeComponent createDatabaseHelper() {
        // Obtains the runtime for the service delegate and forces its initialization before
        // returning, so callers receive a ready component.
        RuntimeComponent component = ServiceRuntime.obtain((Service) this.delegate, null, null).component;
        ServiceRuntime.ensureInitialized(component);
        return component;
    }

    public final void dispatchEvent(AdEvent event) {
        // Serializes the event once, logs it, then sends the string as the only parcel payload
        // with transaction code 1.
        String serialized = event.serialize();
        AdLogger.logMessage("Dispatching AFMA event on publisher webview: ".concat(serialized));
        RemoteProxyBase proxy = (PublisherWebViewProxy) this.delegate;
        Parcel parcel = proxy.obtainParcel();
        parcel.writeString(serialized);
        proxy.sendParcel(parcel, 1);
    }

    public final void reportCreationFailure(long payload) {
        // Builds a creation event with status nativeObjectNotCreated that carries payload, and
        // sends it through dispatchEvent.
        AdEvent event = new AdEvent("creation");
        event.payload = payload;
        event.status = "nativeObjectNotCreated";
        dispatchEvent(event);
    }

    /**
     * Elapsed time is measured here from startMillis: with startMillis 1000 and a current time of
     * 1250, 250 is reported along with code.
     */
    @Override
    public final void recordDuration(long startMillis, int code) {
        ((LatencyHost) this.delegate).latency.reportElapsed(System.currentTimeMillis() - startMillis, code);
    }

    /**
     * Uses the same elapsed calculation, passed as the second argument, with null for the two
     * middle values and label last.
     */
    @Override
    public final void recordEvent(String label, int code, long startMillis) {
        ((LatencyHost) this.delegate).latency.reportEvent(code, System.currentTimeMillis() - startMillis, null, null, label);
    }
}
