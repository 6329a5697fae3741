/*
 * Runnable that switches on taskType to one of ten small jobs, each casting payload to the type
 * that job needs. The int constructor can choose any job. The other two constructors fix job 0 for
 * a billing client and job 8 for a HandlerDispatcher, and neither stores its second argument. A
 * payload whose type does not match its taskType fails with ClassCastException when run.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzjs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;

public final class TaskRunner3 implements Runnable {
    public final int taskType;
    public final Object payload;

    public TaskRunner3(com.android.billingclient.api.b billingClient, MiscUtils3 miscUtils) {
        this.taskType = 0;
        this.payload = billingClient;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                com.android.billingclient.api.b billingClient = (com.android.billingclient.api.b) this.payload;
                // Case 0 passes EXECUTE_ASYNC_TIMEOUT and billing result h.k to the client's v,
                // then logs h.k through logPurchaseAcknowledgement.
                billingClient.v(zzjs.EXECUTE_ASYNC_TIMEOUT, 3, com.android.billingclient.api.h.k);

                MiscUtils3.logPurchaseAcknowledgement(com.android.billingclient.api.h.k);
                break;
            case 1:
                AdSignalsHolder adSignalsHolder = (AdSignalsHolder) this.payload;
                // Case 1 parses the holder's signals through the shared parser.
                ServiceContainer.INSTANCE.parser.parse(adSignalsHolder.signals);

                break;
            case 2:
                SignalCollector signalCollector = (SignalCollector) this.payload;
                synchronized (signalCollector) {
                    // Case 2 reports a signal collection timeout while holding the collector's
                    // lock.
                    signalCollector.reportTimeout(3, "Signal collection timeout.");
                }

                break;
            case 3:
                InterstitialAdLoaderCallback interstitialAdLoaderCallback = (InterstitialAdLoaderCallback) this.payload;
                InterstitialAdLoader interstitialAdLoader = interstitialAdLoaderCallback.loader;
                // Case 3 calls dispatch on the callbacks of the loader behind this callback.
                interstitialAdLoader.callbacks.dispatch();

                break;
            case 4:
                LightweightAdServiceStub lightweightAdServiceStub = (LightweightAdServiceStub) this.payload;
                AdListenerInterface2 adListener = lightweightAdServiceStub.listener;
                // Case 4 does nothing for a stub with no listener, and a RemoteException from the
                // listener is logged rather than rethrown.
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.logException("Could not notify onAdFailedToLoad event.", e);
                    }
                }

                break;
            case 5:
                ScheduledTaskRegistry scheduledTaskRegistry = (ScheduledTaskRegistry) this.payload;
                // Case 5 works through each entry that has a task and a future not yet done. It
                // cancels the future without interrupting and re-posts the action for the
                // remaining wall-clock time. A deadline 300 ms ahead gets a 300 ms delay, and an
                // overdue one gets 0.
                synchronized (scheduledTaskRegistry) {
                    HashMap map = scheduledTaskRegistry.tasks;
                    // The keys are copied to a list first, because the loop removes entries from
                    // the map while it walks them.
                    ArrayList futures = new ArrayList(map.keySet());
                    int size = futures.size();
                    for (int i = 0; i < size; i++) {
                        ScheduledFuture scheduledFuture = (ScheduledFuture) futures.get(i);
                        ScheduledTask scheduledTask = (ScheduledTask) map.get(scheduledFuture);
                        if (scheduledTask != null && scheduledFuture != null && !scheduledFuture.isDone()) {
                            scheduledFuture.cancel(false);
                            map.remove(scheduledFuture);
                            ServiceContainer.INSTANCE.clockSource.getClass();
                            long now = System.currentTimeMillis();
                            long deadline = scheduledTask.deadline;
                            long delay = Math.max(0L, deadline - now);
                            scheduledTaskRegistry.schedule(scheduledTask.action, delay);
                        }
                    }
                }

                break;
            case 6:
                ((TimeoutHandler) this.payload).handleTimeout();

                break;
            case 7:
                ContentHashFetcher contentHashFetcher = (ContentHashFetcher) this.payload;
                if (contentHashFetcher.shouldFetch) {
                    // Case 7 goes on only when shouldFetch and the content fetch flag are set, and
                    // there is either no cached content or it is not stale.
                    if ((!contentHashFetcher.hasCachedContent() || !contentHashFetcher.isStale()) && ((Boolean) AdFlags.contentFetchFlag.get()).booleanValue()) {
                        synchronized (contentHashFetcher.lock) {
                            Looper mainLooper = Looper.getMainLooper();
                            // With no main looper, run returns while still inside the fetcher's
                            // lock, which synchronized then releases.
                            if (mainLooper == null) {
                                return;
                            }
                            if (contentHashFetcher.hashThread == null) {
                                contentHashFetcher.hashThread = new ContentHashThread();
                            }
                            ContentHashThread contentHashThread = contentHashFetcher.hashThread;
                            Object threadLock = contentHashThread.lock;
                            // started is tested and set under the thread's lock, so only one
                            // caller through this path gets shouldStart.
                            boolean shouldStart = false;
                            synchronized (threadLock) {
                                if (contentHashThread.started) {
                                    AdLogger.logNotice("Content hash thread already started, quitting...");
                                } else {
                                    contentHashThread.started = true;
                                    shouldStart = true;
                                }
                            }
                            // The thread is started outside its own lock
                            if (shouldStart) {
                                contentHashThread.start();
                            }
                            AdLogger.logProgress("start fetching content...");
                        }
                    }
                }
                break;
            case 8:
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.payload;
                handlerDispatcher.getClass();
                String tag = ArrayUtils2.EMPTY;
                com.google.android.gms.internal.ads.dg dispatcher = handlerDispatcher.scheduler.handler.listenerDispatcher;
                // Case 8 sends code 1010 with AdEventCallback(5) to the listener dispatcher
                // reached through the scheduler's handler.
                dispatcher.y(dispatcher.C(), 1010, new AdEventCallback(5));

                break;
            default:
                TaskCompleter taskCompleter = (TaskCompleter) this.payload;
                // The default case covers taskType 9 and above as well as negative values. It
                // fails the task with a TIMEOUT IOException and logs only when trySetException
                // returns true.
                if (taskCompleter.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }

                break;
        }
    }

    public TaskRunner3(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    public TaskRunner3(HandlerDispatcher handlerDispatcher, long delay) {
        this.taskType = 8;
        this.payload = handlerDispatcher;
    }
}
