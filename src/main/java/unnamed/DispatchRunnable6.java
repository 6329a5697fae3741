/*
 * A single Runnable that dispatches on an integer kind to one of several unrelated tasks, casting
 * the payload to the type each case expects. Three constructors fix the kind: 0 for a sender, 2
 * for a listener set (held weakly) and 7 for a dispatcher. The generic constructor takes any kind,
 * so kinds 1, 3 to 6 and every other value come only from it. Its caller must pair kind and
 * payload correctly, or run throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * text, value and otherValue are not stored; only the dispatcher is kept.
     */
    public DispatchRunnable6(HandlerDispatcher dispatcher, String text, long value, long otherValue) {
        this.kind = 7;
        this.payload = dispatcher;
    }

    public DispatchRunnable6(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * extras is not stored; only the sender is kept.
     */
    public DispatchRunnable6(MessageSender sender, Bundle extras) {
        this.kind = 0;
        this.payload = sender;
    }

    public DispatchRunnable6(ListenerSet target) {
        this.kind = 2;
        // A weak reference lets the listener set be collected before this runs; case 2 then does
        // nothing.
        this.payload = new WeakReference(target);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Only null-checks the sender's target.
            case 0:
                ((MessageSender) this.payload).target.getClass();
                return;
            // Delivers a new ConnectionResult built from code 4, with a null pending intent and
            // message, to the sign-in callbacks.
            case 1:
                ((SignInCallbacks) this.payload).callbacks.deliverResult(new ConnectionResult(4, null, null));
                return;
            case 2:
                ListenerSetBase listenerSetBase = (ListenerSet) ((WeakReference) this.payload).get();
                if (listenerSetBase != null) {
                    listenerSetBase.notifyStatus(StatusValue.LISTENER_STATUS);
                    return;
                }
                return;
            // Fills the cached id lazily. Under the reference's lock, compute runs only while the
            // cached string is empty, so concurrent runs compute it at most once. The cached value
            // must be non-null for the isEmpty check.
            case 3:
                LazyIdHolder holder = (LazyIdHolder) this.payload;
                AtomicReference atomicReference = holder.cachedValue;
                synchronized (atomicReference) {
                    if (((String) atomicReference.get()).isEmpty()) {
                        atomicReference.set(holder.compute());
                    }
                }
                return;
            case 4:
                ((SuccessCallback) this.payload).notifySuccess();
                return;
            case 5:
                ((DeferredTask) this.payload).execute();
                return;
            // Handles the stored referrer, but only once the check reports ready. The worker must
            // be started and this must run on its thread, as the two calls below assert.
            case 6:
                ServiceOwner serviceOwner = (ServiceOwner) this.payload;
                ReferrerCheck referrerCheck = serviceOwner.referrerCheck;
                AnalyticsService service = referrerCheck.service;
                TaskWorker worker = service.worker;
                ServiceOwner eventOwner = service.serviceOwner;
                StoredSettings settings = service.settings;
                AnalyticsService.requireStarted(worker);
                worker.assertOnThread();
                if (referrerCheck.isReady()) {
                    // With the default campaign, the stored referrer is cleared and a _cmpx event
                    // is logged with source and medium set to "(not set)", _cis set to "intent"
                    // and _cc set to 1.
                    if (referrerCheck.useDefaultCampaign()) {
                        AnalyticsService.requireInitialized(settings);
                        settings.referrer.set(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1L);
                        AnalyticsService.requireReady(eventOwner);
                        eventOwner.logEvent("auto", "_cmpx", bundle);
                    } else {
                        AnalyticsService.requireInitialized(settings);
                        StringSetting referrer = settings.referrer;
                        String referrerUrl = referrer.get();
                        // If the cache is still valid but there is no stored referrer, only a
                        // warning is logged and no event is sent.
                        if (TextUtils.isEmpty(referrerUrl)) {
                            DiagnosticLog diagnostics = service.diagnostics;
                            AnalyticsService.requireStarted(diagnostics);
                            diagnostics.warning.log("Cache still valid but referrer not found");
                        } else {
                            // Integer division truncates the stored timestamp to whole multiples
                            // of 3,600,000. For example, 7,500,000 gives 2, and _cc then becomes
                            // (2 - 1) * 3,600,000 = 3,600,000.
                            long hours = settings.referrerTimestamp.get() / 3600000;
                            Uri parse = Uri.parse(referrerUrl);
                            BaseBundle bundle2 = new Bundle();
                            Pair pair = new Pair(parse.getPath(), bundle2);
                            // Each query parameter of the referrer URI becomes a string extra in
                            // the event bundle.
                            for (String str : parse.getQueryParameterNames()) {
                                bundle2.putString(str, parse.getQueryParameter(str));
                            }
                            // Truncates the stored timestamp to the hour and steps back one hour
                            long j = (hours + (-1)) * 3600000;
                            ((Bundle) pair.second).putLong("_cc", j);
                            String str2 = (String) pair.first;
                            // Uri.getPath can return null, for example for an opaque URI; the
                            // event origin then falls back to "app".
                            if (str2 == null) {
                                str2 = "app";
                            }
                            AnalyticsService.requireReady(eventOwner);
                            eventOwner.logEvent(str2, "_cmp", (Bundle) pair.second);
                        }
                        // The referrer is cleared whether or not an event was logged.
                        referrer.set(null);
                    }
                    AnalyticsService.requireInitialized(settings);
                    // Both the default and stored-referrer branches end by resetting the timestamp
                    // to 0.
                    settings.referrerTimestamp.set(0L);
                    return;
                }
                // If the check is not ready, no setting is changed.
                return;
            case 7:
                // Records event 1008 with a ListenerEvent of kind 6 on the scheduler owner's
                // collector.
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.payload;
                handlerDispatcher.getClass();
                String tag = LogConstants.TAG;
                com.google.android.gms.internal.ads.dg collector = handlerDispatcher.scheduler.owner.collector;
                collector.y(collector.C(), 1008, new ListenerEvent(6));
                return;
            // Any kind not matched above completes the pending request with -1 and REQUEST_STATUS,
            // then releases it, in that order.
            default:
                PendingRequest request = (PendingRequest) this.payload;
                StatusValue status = StatusValue.REQUEST_STATUS;
                request.complete(-1, status);
                request.release();
                return;
        }
    }
}
