/*
 * Runs one of four deferred tasks chosen by kind, each working on the two captured objects. The
 * tasks load an ad request into a view's client, forward an error to a listener, finish a service
 * binding, or re-initialize a measurement service. Each case catches the exception it expects and
 * logs or reports it instead of rethrowing.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class DispatchRunnable16 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Any kind other than 0, 1 or 2 reaches the default case, which expects first to be a zzq and
     * second a ConditionalPropertyService.
     */
    public DispatchRunnable16(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind to 3 for the reset path; the arguments arrive in the reverse order of the fields.
     */
    public DispatchRunnable16(ConditionalPropertyService second, zzq first) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AdManagerAdViewHolder adManagerAdViewHolder = (AdManagerAdViewHolder) this.first;
                final AdRequestBase adLoadRequest = (AdLoadRequest) this.second;
                try {
                    adManagerAdViewHolder.client.loadAd(adLoadRequest.request);
                }
                catch (IllegalStateException ex3) {
                    AdErrorReporter.get(adManagerAdViewHolder.getContext()).report("AdManagerAdView.loadAd", ex3);
                }
                return;
            }
            case 1: {
                ((AdLoaderOwner) this.first).adLoader.manager.listener.notifyError((com.google.android.gms.ads.internal.client.zze) this.second);
                return;
            }
            case 2: {
                final IBinder binder = (IBinder) this.second;
                final int defaultValue = BaseHandlerConfig.DEFAULT_VALUE;
                AdCallbackService service;
                if (binder == null) {
                    service = null;
                }
                else {
                    // A binder in the same process yields its own local interface, which is used
                    // directly; otherwise a proxy is built around the binder.
                    final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                    if (queryLocalInterface instanceof AdCallbackService) {
                        service = (AdCallbackService) queryLocalInterface;
                    }
                    else {
                        service = new RemoteEventListenerProxy(binder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                    }
                }
                final ServiceConnectionManager a = ((ServiceConnectionHolder) this.first).manager;
                a.service = service;
                a.logger.info("linkToDeath");
                try {
                    // A failed link is only logged, and the method still goes on to release the
                    // queued calls.
                    a.service.asBinder().linkToDeath(a.deathRecipient, 0);
                }
                catch (RemoteException ex2) {
                    final ServiceConnectionManager a2 = ((ServiceConnectionHolder) this.first).manager;
                    final Object[] args = new Object[0];
                    a2.logger.error(ex2, "linkToDeath failed", args);
                }
                final ServiceConnectionManager a3 = ((ServiceConnectionHolder) this.first).manager;
                // The in-progress flag is cleared before the queue is drained. Each pending call
                // then runs in list order under the list's monitor, and the list is emptied
                // afterwards.
                a3.bindingInProgress = false;
                synchronized (a3.pendingCalls) {
                    for (Runnable runnable : (ArrayList<Runnable>) a3.pendingCalls) {
                        runnable.run();
                    }
                    a3.pendingCalls.clear();
                }
                return;
            }
            default: {
                final zzq b = (zzq) this.first;
                final ConditionalPropertyService conditionalPropertyService = (ConditionalPropertyService) this.second;
                final MeasurementController controller = (MeasurementController) conditionalPropertyService.controller;
                final IMeasurementService measurementService = conditionalPropertyService.measurementService;
                // Without a connected service, the failure is only logged and reset is skipped.
                // After a RemoteException from initialize, reset still runs.
                if (measurementService == null) {
                    final ServiceLogger logger = controller.logger;
                    MeasurementController.checkInitialized(logger);
                    logger.sink.log("Failed to reset data on the service: not connected to service");
                }
                else {
                    try {
                        measurementService.initialize(b);
                    }
                    catch (RemoteException ex) {
                        final ServiceLogger logger2 = controller.logger;
                        MeasurementController.checkInitialized(logger2);
                        logger2.sink.logException(ex, "Failed to reset data on the service: remote exception");
                    }
                    conditionalPropertyService.reset();
                }
                return;
            }
        }
    }
}
