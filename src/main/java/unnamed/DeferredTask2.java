/*
 * A Runnable that carries a type number and two objects and, when run, does one of seven deferred
 * jobs chosen by that number: restoring saved state, reporting a billing query timeout, loading
 * HTML into an ad web view, cancelling registered tasks with a delayed follow-up, querying the
 * install referrer service, reading a setting into a waiting AtomicReference, or sending the
 * current screen to a measurement service. The constructors take their objects in different
 * orders, so callers must match the order to the type.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront$queryProductDetails$2$ResponseListener;

import java.util.Collection;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTask2 implements Runnable {
    public final int type;

    public final Object target;

    public final Object payload;

    /**
     * Takes the payload before the target, the reverse of the three-argument int constructor
     * below.
     */
    public DeferredTask2(int type, Object payload, Object target, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public DeferredTask2(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the type at 4 so run takes the install referrer branch, with the request as target and
     * the service as payload.
     */
    public DeferredTask2(ReferrerRequest request, ReferrerService service, ReferrerRequest unused) {
        this.type = 4;
        this.target = request;
        this.payload = service;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((SavedStateHost) this.target).handler.restore((Bundle) this.payload);
                break;
            case 1: {
                com.android.billingclient.api.b billingClient = (com.android.billingclient.api.b) this.payload;
                GoogleStoreFront$queryProductDetails$2$ResponseListener listener =
                        (GoogleStoreFront$queryProductDetails$2$ResponseListener) this.target;
                zzjs reason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                com.android.billingclient.api.d result = com.android.billingclient.api.h.k;
                // Reports an EXECUTE_ASYNC_TIMEOUT: the billing client's v gets that reason, the
                // code 7 and the result constant h.k, and the same result then goes to the
                // listener with a ProductQueryResult made of two zzca.s() values.
                billingClient.v(reason, 7, result);
                listener.a(result, new ProductQueryResult(zzca.s(), zzca.s()));
                break;
            }
            case 2: {
                AdWebViewHolder holder = (AdWebViewHolder) this.payload;
                String html = (String) this.target;
                AdContainer adContainer = holder.webView;
                // If the holder has no web view, the HTML is dropped with no retry.
                if (adContainer != null) {
                    adContainer.loadData(html, "text/html", "UTF-8");
                }
                break;
            }
            case 3: {
                TaskRegistry registry = (TaskRegistry) this.payload;
                CompletionCallback callback = (CompletionCallback) this.target;
                // Every registered task is cancelled first; the RegistryTimeoutTask then runs
                // once, 1000 ms later, on a new Timer that is handed to it along with the registry
                // and callback.
                for (RegisteredTask task : (Collection<RegisteredTask>) registry.tasks.values()) {
                    task.cancel();
                }
                Timer timer = new Timer();
                timer.schedule(new RegistryTimeoutTask(registry, callback, timer), 1000L);
                break;
            }
            case 4: {
                ReferrerRequest request = (ReferrerRequest) this.target;
                ReferrerComponent component = request.component;
                String packageName = request.packageName;
                ReferrerService service = (ReferrerService) this.payload;
                ServiceController controller = component.controller;
                TaskScheduler scheduler = controller.scheduler;
                ServiceController.checkInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                try {
                    // The request Bundle carries only the package name; a null reply and any
                    // thrown exception are both logged as errors instead of leaving this try
                    // block.
                    if (service.getInstallReferrer(bundle) == null) {
                        EventLogger logger = controller.logger;
                        ServiceController.checkInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    EventLogger logger = controller.logger;
                    ServiceController.checkInitialized(logger);
                    logger.error.logWithValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                TaskScheduler scheduler2 = controller.scheduler;
                ServiceController.checkInitialized(scheduler2);
                scheduler2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 5:
                // Locking the AtomicReference makes the notify call legal and lets it reach a
                // thread waiting on that same object; notify sits in finally so a waiter is woken
                // even when the settings lookup throws, leaving the reference at its old value.
                synchronized ((AtomicReference) this.payload) {
                    try {
                        AtomicReference reference = (AtomicReference) this.payload;
                        ServiceController controller = (ServiceController) ((ServiceTask) this.target).controller;
                        reference.set(controller.settings.getValue(controller.appInfo().getAppId(), SettingKeys.DEFAULT_KEY));
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                }
                break;
            default: {
                ConditionalPropertyService conditionalPropertyService = (ConditionalPropertyService) this.target;
                MeasurementBinder binder = conditionalPropertyService.binder;
                ServiceController controller = (ServiceController) conditionalPropertyService.controller;
                if (binder == null) {
                    EventLogger logger = controller.logger;
                    ServiceController.checkInitialized(logger);
                    logger.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screenInfo = (ScreenInfo) this.payload;
                        // A null ScreenInfo still sends an event, with null name and class and a
                        // screen id of 0.
                        if (screenInfo == null) {
                            binder.logEvent(null, null, controller.context.getPackageName(), 0L);
                        } else {
                            long screenId = screenInfo.screenId;
                            binder.logEvent(screenInfo.screenName, screenInfo.screenClass, controller.context.getPackageName(), screenId);
                        }
                        // onServiceUsed runs only after logEvent returns normally; a
                        // RemoteException skips it and is logged.
                        conditionalPropertyService.onServiceUsed();
                    } catch (RemoteException e) {
                        EventLogger logger = ((ServiceController) conditionalPropertyService.controller).logger;
                        ServiceController.checkInitialized(logger);
                        logger.error.logWithValue(e, "Failed to send current screen to the service");
                    }
                }
                break;
            }
        }
    }
}
