/*
 * Packs ten small ad-related jobs into one Runnable, picked by kind and run against a single
 * stored target. The constructor overloads fix the kind: the ag overload uses 8 and the
 * PendingAdCallback overload uses 0, storing only the callback. The AdEventTargetImpl overload
 * uses 4 and holds its target weakly, and the two-argument overload accepts any kind. Each branch
 * returns nothing and acts only through calls on its target.
 */
package unnamed;

import android.app.AppOpsManager;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable5(com.google.android.gms.internal.ads.ag agVar, int i) {
        this.kind = 8;
        this.target = agVar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Only dereferences the callback: getClass throws NullPointerException if it is null
            // and otherwise has no effect.
            case 0:
                ((PendingAdCallback) this.target).callback.getClass();
                return;
            case 1:
                ClearcutLogEvent logEvent = (ClearcutLogEvent) this.target;
                // Locking on the event stops concurrent runs for the same event from interleaving
                // their payload, type, commit and send calls.
                synchronized (logEvent) {
                    ClearcutLoggerHolder loggerHolder = logEvent.loggerHolder;
                    try {
                        if (loggerHolder.enabled) {
                            loggerHolder.logger.setPayload(logEvent.payload);
                            // Event flags are sent as 0 on every log.
                            loggerHolder.logger.setEventFlags(0);
                            loggerHolder.logger.setEventType(logEvent.eventType);
                            loggerHolder.logger.commit();
                            loggerHolder.logger.send();
                        }
                    } catch (RemoteException e) {
                        // A remote failure is logged and dropped, and the runnable then finishes
                        // normally.
                        AdLog.warn("Clearcut log failed", e);
                    }
                }
                return;
            case 2:
                ((AdLoadTask) this.target).execute();
                return;
            case 3:
                ((RefreshTask) this.target).refresh();
                return;
            case 4:
                // The target may have been collected before this runs, and in that case nothing is
                // dispatched.
                AdEventTarget eventTarget = (AdEventTargetImpl) ((WeakReference) this.target).get();
                if (eventTarget != null) {
                    eventTarget.dispatchEvent(AdEvents.PENDING_EVENT);
                    return;
                }
                return;
            case 5:
                ((SignalTask) this.target).start();
                return;
            case 6:
                ((com.google.android.gms.internal.ads.t8) this.target).a();
                return;
            case 7:
                VpnSignalCollector vpnSignalCollector = (VpnSignalCollector) this.target;
                OpActiveListener listener = new OpActiveListener(vpnSignalCollector);
                try {
                    // A null service throws inside the try. That throwable, like any other from
                    // startWatchingActive, ends the runnable quietly with no listener started.
                    Object systemService = vpnSignalCollector.context.getSystemService("appops");
                    if (systemService != null) {
                        ((AppOpsManager) systemService).startWatchingActive(VpnSignalCollector.VPN_PERMISSIONS, vpnSignalCollector.executor, listener);
                        return;
                    }
                    throw new NullPointerException("null cannot be cast to non-null type android.app.AppOpsManager");
                } catch (Throwable th) {
                    return;
                }
            case 8:
                ((com.google.android.gms.internal.ads.ag) this.target).e0.n();
                return;
            default:
                // The failure is reported with code -1 and the default error info, and onComplete
                // is called after onFailure.
                AdErrorInfo errorInfo = AdErrorInfo.DEFAULT;
                AdLoadCallback callback = (AdLoadCallback) this.target;
                callback.onFailure(-1, errorInfo);
                callback.onComplete();
                return;
        }
    }

    public DispatchRunnable5(PendingAdCallback pendingAdCallback, int i, int i2, int i3, int i4, int i5, Bundle bundle) {
        this.kind = 0;
        this.target = pendingAdCallback;
    }

    /**
     * Only a weak reference is kept, so a pending runnable does not keep the event target alive.
     */
    public DispatchRunnable5(AdEventTargetImpl eventTarget) {
        this.kind = 4;
        this.target = new WeakReference<>(eventTarget);
    }

    /**
     * General form: kind is stored as given, and any value outside 0 to 8 runs the
     * failure-callback branch.
     */
    public DispatchRunnable5(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
