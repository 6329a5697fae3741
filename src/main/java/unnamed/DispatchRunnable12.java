/*
 * Runs one of four deferred actions chosen by variant, reading two untyped fields that each branch
 * casts to the types it expects, so the constructor's variant must match the objects it is given.
 * Variant 0 passes the EXECUTE_ASYNC_TIMEOUT reason to the billing client and answers the
 * purchases callback, 1 queues a signal for a request context, 2 prepares or dispatches ad
 * signals, and any other value forwards a message to a listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront$queryPurchases$2$Callback;

import java.util.concurrent.Executor;

public final class DispatchRunnable12 implements Runnable {
    public final int variant;
    public final Object val$target;
    public final Object val$listener;

    public DispatchRunnable12(int variant, Object target, Object listener) {
        this.variant = variant;
        this.val$target = target;
        this.val$listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                com.android.billingclient.api.b billingClient = (com.android.billingclient.api.b) this.val$target;
                GoogleStoreFront$queryPurchases$2$Callback callback = (GoogleStoreFront$queryPurchases$2$Callback) this.val$listener;
                zzjs timeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                // The same result object is recorded on the billing client through v along with
                // the timeout reason, then passed to the callback together with the value of
                // zzca.s().
                com.android.billingclient.api.d result = com.android.billingclient.api.h.k;
                billingClient.v(timeoutReason, 9, result);
                callback.onQueryPurchasesResponse(result, zzca.s());
                break;
            case 1:
                SignalCollector collector = (SignalCollector) this.val$target;
                // Only element 0 of the array is read, so the array needs at least one slot; a
                // null there means nothing is queued.
                RequestContext requestContext = ((RequestContext[]) this.val$listener)[0];
                if (requestContext != null) {
                    SignalQueue queue = collector.queue;
                    EmptySignal signal = com.google.android.gms.internal.ads.ab.C(requestContext);
                    // The insert runs under the queue's own monitor, and addFirst places the new
                    // signal ahead of every entry already waiting.
                    synchronized (queue) {
                        queue.entries.addFirst(signal);
                    }
                }
                break;
            case 2:
                AdSignalsHolder adSignalsHolder = (AdSignalsHolder) this.val$target;
                // The cast requires the listener object to be an Executor2.
                Executor executor = (Executor2) this.val$listener;
                ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
                SignalParser parser = serviceContainer.parser;
                Context context = adSignalsHolder.context;
                // When the parser is not ready for this context, key and extras, it is only
                // prepared and no task is posted; only the ready case schedules a
                // DispatchRunnable4 on the executor.
                if (!parser.isReady(context, adSignalsHolder.requestKey, adSignalsHolder.requestExtras)) {
                    serviceContainer.parser.prepare(context, adSignalsHolder.requestKey, adSignalsHolder.requestExtras);
                } else {
                    executor.execute(new DispatchRunnable4(0, adSignalsHolder));
                }
                break;
            default:
                ListenerHolder holder = (ListenerHolder) this.val$target;
                String message = (String) this.val$listener;
                MessageListener listener = holder.listener;
                // With no listener set, the message is dropped.
                if (listener != null) {
                    listener.onMessage(message);
                }
                break;
        }
    }
}
