/*
 * Runnable that carries one of five jobs, chosen by kind, and casts target and payload to the
 * types that job needs. The jobs are: enqueueing a pending task, passing a GMSG URL to an ad web
 * view's client, clearing a conditional property described by a bundle, reading a measurement
 * setting into a waiting AtomicReference, and setting measurement enabled. Kinds 2 and above read
 * payload as a ServiceOwner.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable7 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Takes the ServiceOwner first and stores it as payload, the reverse of the other
     * constructor's order. target then holds the Bundle, the AtomicReference or the Boolean.
     */
    public TaskRunnable7(final ServiceOwner payload, final Object target, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable7(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final Dispatcher dispatcher = (Dispatcher) this.target;
                final PendingTask pendingTask = (PendingTask) this.payload;
                // The empty block only waits until no other thread holds the task's monitor; then
                // the task is enqueued.
                synchronized (pendingTask) {
                }
                final String tag = LogTags.tag;
                dispatcher.queue.enqueue(pendingTask);
                return;
            }
            case 1: {
                final GmsgHandler handler = (GmsgHandler) this.target;
                final String url = (String) this.payload;
                final WebViewHolder webViewHolder = handler.webViewHolder;
                final Uri parse = Uri.parse(url);
                final Client client = ((com.google.android.gms.internal.ads.w4) webViewHolder.webView).W;
                // When the web view has no client, the message is logged and dropped.
                if (client == null) {
                    AdLog.logWarning("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                }
                else {
                    client.onGmsg(parse);
                }
                return;
            }
            case 2: {
                final ServiceOwner owner = (ServiceOwner) this.payload;
                final Bundle bundle = (Bundle) this.target;
                // The thread check, the initialization check and a non-empty name all come before
                // any work is done.
                owner.verifyThread();
                owner.verifyInitialized();
                final String string = bundle.getString("name");
                Checks.checkNotEmpty(string);
                final FcfController fcfController = (FcfController) owner.controller;
                // With measurement disabled, the property is left in place and only a warning is
                // logged.
                if (!fcfController.isEnabled()) {
                    final ServiceLogger logger = fcfController.logger;
                    FcfController.checkInitialized(logger);
                    logger.warning.log("Conditional property not cleared since app measurement is disabled");
                }
                else {
                    final zzli zzli = new zzli(0L, null, string, "");
                    final zzaw zzaw;
                    // If building the expired event throws IllegalArgumentException, the whole
                    // clear is abandoned without logging.
                    try {
                        final EventUtils eventUtils = fcfController.eventUtils;
                        FcfController.checkPresent(eventUtils);
                        bundle.getString("app_id");
                        zzaw = eventUtils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "",
                                bundle.getLong("creation_timestamp"), true);
                    }
                    catch (final IllegalArgumentException ex) {
                        return;
                    }
                    // The record copies app_id, the creation timestamp, the active flag, the
                    // trigger settings and the time to live from the bundle, and is handed to the
                    // data accessor to be cleared.
                    final zzac zzac = new zzac(bundle.getString("app_id"), "", zzli, bundle.getLong("creation_timestamp"),
                            bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null,
                            bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), zzaw);
                    fcfController.dataAccessor().clearConditionalProperty(zzac);
                }
                return;
            }
            case 3: {
                // The lock on the AtomicReference is held because notify requires it. The finally
                // block wakes a thread waiting on it even if the lookup throws, and in that case
                // the reference is left unset.
                synchronized ((AtomicReference) this.target) {
                    try {
                        final AtomicReference result = (AtomicReference) this.target;
                        final FcfController fcfController = (FcfController) ((ServiceOwner) this.payload).controller;
                        result.set(fcfController.config.getSetting(fcfController.identity().getAppId(), ConfigFlags.measurementFlag));
                    }
                    finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            }
            // Kind 4, and any other value, sets measurement enabled from the Boolean in target,
            // with true as the second argument.
            default: {
                ((ServiceOwner) this.payload).setMeasurementEnabled((Boolean) this.target, true);
                return;
            }
        }
    }
}
