/*
 * Runs one of several deferred tasks chosen by type, casting first and second to whatever that
 * branch expects, so callers must pair each type with matching operands or a ClassCastException
 * follows. Branch 1 builds a hidden ad JavaScript engine: it wires a load listener and message
 * handlers, starts loading the script on the UI thread and posts a timeout. The other branches
 * evaluate a script, dispatch a video event, or run measurement-service steps that check service
 * state before acting.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

import org.json.JSONObject;

public final class TaskRunnable6 implements Runnable {

    // Selects the task run by run(); first and second are its operands.
    public final int type;
    public final Object first;
    public final Object second;

    public TaskRunnable6(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the operands swapped, so obj2 becomes first and obj becomes second. The boolean only
     * selects this overload.
     */
    public TaskRunnable6(int i, Object obj, Object obj2, boolean z) {
        this.type = i;
        this.first = obj2;
        this.second = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Case 0: the WebView behind first's host evaluates second as JavaScript, with no
            // callback for the result.
            case 0:
                ((WebViewHolder) this.first).host.webView.evaluateJavascript((String) this.second, null);
                return;
            case 1: {
                LoadCallback loadCallback = (LoadCallback) this.second;
                ViewModelProvider provider = (ViewModelProvider) this.first;
                AdGlobals.INSTANCE.clock.getClass();
                long startTime = System.currentTimeMillis();
                // The same startTime and the same list instance are later handed to both
                // EngineLoadedListener and LoadTimeoutTask.
                ArrayList list = new ArrayList<>();
                JavascriptEngine engine;
                try {
                    AdsLogger.logVerbose((String) "loadJavascriptEngine > Before createJavascriptEngine");
                    Context context = provider.context;
                    VersionInfoParcel versionInfo = provider.versionInfo;
                    // The engine's WebView is created at zero size, and setWillNotDraw(true) tells
                    // the view it does no drawing of its own.
                    engine = new JavascriptEngine();
                    (engine.webView = AdWebViewFactory.create(context, new AdSizeSpec(0, 0, 0), "", false, false, null,
                            null, versionInfo, null, null, new com.google.android.gms.internal.ads.i1(), null, null,
                            null, null, null)).getView()
                            .setWillNotDraw(true);
                    AdsLogger.logVerbose((String) "loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th) {
                    // Failure handling is chosen by flags, checked in order. With
                    // REPORT_ENGINE_CREATION_FAILURE set, only reportFailure runs and
                    // notifyFailure is skipped. Otherwise the exception goes to reportException or
                    // recordException, depending on LOG_ENGINE_CREATION_FAILURE, followed by
                    // notifyFailure. Every path returns, so nothing below runs without an engine.
                    AdLog.error((String) "Error creating webview.", th);
                    FlagKey reportFlag = Flags.REPORT_ENGINE_CREATION_FAILURE;
                    Settings2 settingsInstance = Settings2.instance;
                    if ((Boolean) settingsInstance.flags.get(reportFlag)) {
                        loadCallback.reportFailure("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", th);
                        return;
                    }
                    FlagKey logFlag = Flags.LOG_ENGINE_CREATION_FAILURE;
                    if ((Boolean) settingsInstance.flags.get(logFlag)) {
                        AdGlobals.INSTANCE.session.reportException("SdkJavascriptFactory.loadJavascriptEngine", th);
                        loadCallback.notifyFailure();
                        return;
                    }
                    AdGlobals.INSTANCE.session.recordException("SdkJavascriptFactory.loadJavascriptEngine", th);
                    loadCallback.notifyFailure();
                    return;
                }
                AdsLogger.logVerbose("loadJavascriptEngine > Before setting new engine loaded listener");
                EngineLoadedListener loadedListener = new EngineLoadedListener(startTime, list, engine, loadCallback, provider);
                // The load listener is attached only when the WebView exists; the timeout task
                // below is posted either way.
                Destroyable webView = engine.webView;
                if (webView != null) {
                    webView.getWebViewClient().loadListener = new LoadListenerAdapter(loadedListener);
                }
                AdsLogger.logVerbose("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                JsLoadedHandler jsLoadedHandler = new JsLoadedHandler(provider, startTime, loadCallback, engine);
                engine.registerHandler("/jsLoaded", jsLoadedHandler);
                // handlerRef is filled only after RequestReloadHandler is built, so the handler,
                // which holds handlerRef, can reach itself through it.
                Holder handlerRef = new Holder(6);
                RequestReloadHandler requestReloadHandler = new RequestReloadHandler(provider, engine, handlerRef);
                handlerRef.value = requestReloadHandler;
                AdsLogger.logVerbose("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                // /requestReload is registered unless gmsOnlyRequestReload is on and the host
                // package is not com.google.android.gms.
                if (!(Boolean) DebugFlags.gmsOnlyRequestReload.get()
                        || TextUtils.equals(provider.context.getPackageName(), "com.google.android.gms")) {
                    engine.registerHandler("/requestReload", requestReloadHandler);
                }
                String javascriptString = provider.javascriptPath;
                AdsLogger.logVerbose("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptString)));
                // Three load forms are handled. A path ending in .js is wrapped in a minimal page
                // whose script tag points at it, so sdk.js becomes <script src="sdk.js">. A string
                // starting with <html> is loaded as markup, and anything else goes to the wrapper
                // loader. Every load is posted to the UI thread.
                if (javascriptString.endsWith(".js")) {
                    AdsLogger.logVerbose("loadJavascriptEngine > Before newEngine.loadJavascript");
                    AdsLogger.logVerbose("loadJavascript on adWebView from path: ".concat(javascriptString));
                    String html = "<!DOCTYPE html><html><head><script src=\"" + javascriptString
                            + "\"></script></head><body></body></html>";
                    JavascriptEngine.runOnUiThread(new EngineTask(3, engine, html));
                    AdsLogger.logVerbose("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptString.startsWith("<html>")) {
                    AdsLogger.logVerbose("loadJavascriptEngine > Before newEngine.loadHtml");
                    AdsLogger.logVerbose("loadHtml on adWebView from html");
                    JavascriptEngine.runOnUiThread(new EngineHtmlTask(2, engine, javascriptString, false));
                    AdsLogger.logVerbose("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    AdsLogger.logVerbose("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    AdsLogger.logVerbose("loadHtmlWrapper on adWebView from path: ".concat(javascriptString));
                    JavascriptEngine.runOnUiThread(new EngineWrapperTask(1, engine, javascriptString));
                    AdsLogger.logVerbose("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                AdsLogger.logVerbose("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                Handler uiHandler = AdsHandlers.uiHandler;
                LoadTimeoutTask timeoutTask = new LoadTimeoutTask(startTime, list, engine, loadCallback, provider);
                IntFlagKey timeoutFlag = Flags.ENGINE_LOAD_TIMEOUT_MS;
                // The delay comes from ENGINE_LOAD_TIMEOUT_MS in milliseconds, and the task is
                // posted whichever load form was taken.
                uiHandler.postDelayed(timeoutTask, ((Integer) Settings2.instance.flags.get(timeoutFlag)).intValue());
                return;
            }
            // Case 2: sends second as the payload of an onVideoEvent event on first.
            case 2: {
                zzguf unused = com.google.android.gms.internal.ads.r5.J;
                ((Destroyable) this.first).dispatchEvent("onVideoEvent", (JSONObject) this.second);
                return;
            }
            // Case 3: the service must pass the initialized, worker-thread and started checks, and
            // zza must be non-empty, all before handleApp runs with the zzq in first.
            case 3: {
                ClientService service = ((ClientOwner) this.second).service;
                service.checkInitialized();
                zzq zzqValue = (zzq) this.first;
                service.scheduler().checkOnWorkerThread();
                service.checkStarted();
                Checks.checkNotEmpty(zzqValue.zza);
                service.handleApp(zzqValue);
                return;
            }
            // Case 4: replaces cachedId with second and resets state only when a previous id
            // existed and differs. Example: "a" to "b" resets, while null to "b" or "b" to "b"
            // does not.
            case 4: {
                ScopedComponent serviceOwner = (ServiceOwner) this.first;
                String pendingOnName = (String) this.second;
                MeasurementState state = ((MeasurementApp) serviceOwner.host).state();
                String current = state.cachedId;
                boolean fieldsSet = current != null && !current.equals(pendingOnName);
                state.cachedId = pendingOnName;
                // The reset runs after the new id has been stored.
                if (fieldsSet) ((MeasurementApp) serviceOwner.host).state().reset();
                return;
            }
            // Case 5: sets a conditional property described by the Bundle in first on the app
            // owned by second.
            case 5: {
                ServiceOwner serviceOwner = (ServiceOwner) this.second;
                Bundle eventParams = (Bundle) this.first;
                serviceOwner.checkOnWorkerThread();
                serviceOwner.checkInitialized();
                String name = eventParams.getString("name");
                String origin = eventParams.getString("origin");
                // name and origin must be non-empty and value present before anything is built.
                Checks.checkNotEmpty(name);
                Checks.checkNotEmpty(origin);
                Checks.checkNotNull(eventParams.get("value"));
                MeasurementApp serviceApp = (MeasurementApp) serviceOwner.host;
                boolean enabled = serviceApp.isEnabled();
                MeasurementStore store = serviceApp.store;
                // With measurement disabled, only an info log is written and no property is set.
                if (!enabled) {
                    MeasurementLogger serviceLogger = serviceApp.logger;
                    MeasurementApp.checkLogger(serviceLogger);
                    serviceLogger.infoLog.log("Conditional property not set since app measurement is disabled");
                } else {
                    // Bundle.getLong yields 0 for a missing key, so an absent triggered_timestamp
                    // becomes 0.
                    zzli property =
                            new zzli(
                                    eventParams.getLong("triggered_timestamp"),
                                    eventParams.get("value"),
                                    name,
                                    origin);
                    zzaw triggeredEvent;
                    zzaw timedOutEvent;
                    zzaw expiredEvent;
                    // The three companion events are each built from their own name and params
                    // keys, with origin, 0L and true. An IllegalArgumentException from any of them
                    // returns without setting the property.
                    try {
                        MeasurementApp.checkComponent(store);
                        eventParams.getString("app_id");
                        triggeredEvent =
                                store.buildEvent(
                                        eventParams.getString("triggered_event_name"),
                                        eventParams.getBundle("triggered_event_params"),
                                        origin,
                                        0L,
                                        true);
                        MeasurementApp.checkComponent(store);
                        eventParams.getString("app_id");
                        timedOutEvent =
                                store.buildEvent(
                                        eventParams.getString("timed_out_event_name"),
                                        eventParams.getBundle("timed_out_event_params"),
                                        origin,
                                        0L,
                                        true);
                        MeasurementApp.checkComponent(store);
                        eventParams.getString("app_id");
                        expiredEvent =
                                store.buildEvent(
                                        eventParams.getString("expired_event_name"),
                                        eventParams.getBundle("expired_event_params"),
                                        origin,
                                        0L,
                                        true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The arguments pair each setting with its event: trigger_event_name, then the
                    // timed-out event with trigger_timeout, then the triggered event with
                    // time_to_live, then the expired event.
                    zzac conditionalProperty =
                            new zzac(
                                    eventParams.getString("app_id"),
                                    origin,
                                    property,
                                    eventParams.getLong("creation_timestamp"),
                                    false,
                                    eventParams.getString("trigger_event_name"),
                                    timedOutEvent,
                                    eventParams.getLong("trigger_timeout"),
                                    triggeredEvent,
                                    eventParams.getLong("time_to_live"),
                                    expiredEvent);
                    serviceApp.client().setConditionalProperty(conditionalProperty);
                }
                return;
            }
            // Default: reports to the callback in first whether measurement is enabled, with a
            // null measurementEnabled counting as false.
            default: {
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.second;
                MeasurementStore store = dynamiteService.a.store;
                MeasurementApp.checkComponent(store);
                EventCallback callback = (EventCallback) this.first;
                MeasurementApp serviceApp = dynamiteService.a;
                store.sendBoolean(
                        callback, serviceApp.measurementEnabled != null && serviceApp.measurementEnabled.booleanValue());
                return;
            }
        }
    }
}
