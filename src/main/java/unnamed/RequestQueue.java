/*
 * Runs requests through one cache worker and four network workers. addRequest registers a request,
 * numbers it and puts it on cacheQueue. The cache worker is built with both cacheQueue and
 * networkQueue, and the network workers take from networkQueue. start2 must run before queued
 * requests are handled by any worker.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final NetworkClient network;
    public final AtomicInteger sequenceGenerator;
    /**
     * Shared across threads, so every access here locks on the set itself.
     */
    public final HashSet currentRequests;
    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public final ArrayList finishedListeners;
    /**
     * Iterated under its own lock in notifyRequestFinished, so any code that changes it must lock
     * on the same list.
     */
    public final ArrayList eventListeners;
    public final MediaContentItem cache;
    public final NetworkWorker[] networkDispatchers;
    public CacheWorker cacheDispatcher;
    public final BaseFcfTask delivery;

    public RequestQueue(NetworkClient network, MediaContentItem cache) {
        // The delivery object wraps a Handler bound to the main looper.
        BaseFcfTask listenerRunner = new BaseFcfTask(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.finishedListeners = new ArrayList();
        this.eventListeners = new ArrayList();
        this.network = network;
        this.cache = cache;
        // Four slots, matching the loop count in start2.
        this.networkDispatchers = new NetworkWorker[4];
        this.delivery = listenerRunner;
    }

    /**
     * Calling again first sets quit and interrupts any workers already running, then replaces all
     * five with new threads on the same queues.
     */
    public final void start2() {
        CacheWorker cacheDispatcher = this.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        for (NetworkWorker dispatcher : this.networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        CacheWorker d = new CacheWorker(
                this.cacheQueue,
                this.networkQueue,
                this.network,
                this.delivery
        );
        this.cacheDispatcher = d;
        d.start();
        for (int i = 0; i < 4; i++) {
            NetworkWorker networkDispatcher =
                    new NetworkWorker(
                            this.networkQueue,
                            this.cache,
                            this.network,
                            this.delivery
                    );
            this.networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    public final void addRequest(RecordLogger request) {
        request.requestQueue = this;
        HashSet hashSet = this.currentRequests;
        synchronized (hashSet) {
            hashSet.add(request);
        }
        // incrementAndGet starts at 1, so the first request added gets sequence 1 and numbers only
        // rise.
        request.sequence = this.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        // Listeners run synchronously on the calling thread before the request reaches the queue.
        notifyRequestFinished();
        // Without a comparator, PriorityBlockingQueue needs requests to be Comparable, or add
        // throws ClassCastException.
        this.cacheQueue.add(request);
    }

    public final void notifyRequestFinished() {
        ArrayList returnRequest = this.eventListeners;
        synchronized (returnRequest) {
            Iterator it = returnRequest.iterator();
            while (it.hasNext()) {
                ((RequestListener) it.next()).onFinished();
            }
        }
    }
}
