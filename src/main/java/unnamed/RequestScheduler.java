/*
 * Starts a plan's candidate requests under a concurrency limit and keeps the best-ranked loaded
 * result, where rank is a request's index in the plan and lower is better. Callers take work from
 * nextRequest, then report a loaded source through onSourceReady or a finished request through
 * release. Both of those then call notifyDone once no pending or active request could still beat
 * the kept result. notifyDone hands the kept source, or a zzenv built from the plan's tag, to the
 * completion future. Every method locks the scheduler object, and the nested blocks reenter that
 * same lock.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzenv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RequestScheduler {
    /**
     * Cap on the size of active, read from the plan's settings.
     */
    public final int maxActive;
    public final HashMap priorities;
    public final ArrayList pending;
    public final String tag;
    public final ArrayList active;
    /**
     * Non-empty t0 strings of started requests. Only release removes them, so two requests sharing
     * a t0 never run together.
     */
    public final HashSet activeKeys;
    public final RequestStats statsTracker;
    /**
     * Rank of the kept source. It starts at Integer.MAX_VALUE, so the first loaded source always
     * passes the rank test.
     */
    public int currentPriority;
    public LoadedSource currentSource;
    public com.google.android.gms.internal.ads.w6 currentRequest;
    /**
     * Set when a request with v0 true starts; hasCapacity refuses while it is set, until
     * onSourceReady or release clears it.
     */
    public boolean exclusive;
    public final com.google.android.gms.internal.ads.eb completionFuture;

    public RequestScheduler(RequestPlan requestPlan, RequestStats statsTracker, com.google.android.gms.internal.ads.eb completionFuture) {
        this.priorities = new HashMap();
        this.pending = new ArrayList();
        this.active = new ArrayList();
        this.activeKeys = new HashSet();
        this.currentPriority = Integer.MAX_VALUE;
        this.exclusive = false;
        this.maxActive = ((PlanSettings) requestPlan.content.settings).maxConcurrent;
        this.statsTracker = statsTracker;
        this.completionFuture = completionFuture;
        tag = RequestPlanFormatter.format(requestPlan);
        List candidates = requestPlan.content.candidates;
        // A request's position in the plan is its priority; lower values win.
        int i = 0;
        while (true) {
            // Duplicate candidates share one map entry, which holds the last index.
            if (i >= candidates.size()) break;
            priorities.put((com.google.android.gms.internal.ads.w6) candidates.get(i), i);
            i++;
        }
        pending.addAll(candidates);
    }

    public final com.google.android.gms.internal.ads.w6 nextRequest() {
        synchronized (this) {
            if (hasCapacity()) {
                // Starts the first pending request, in plan order, whose t0 is not in activeKeys;
                // for example, with pending A (t0 x) and B (t0 y) and x already active, B starts.
                // Returns null when there is no capacity or every t0 is busy.
                for (int i = 0; i < pending.size(); ++i) {
                    com.google.android.gms.internal.ads.w6 request = (com.google.android.gms.internal.ads.w6) pending.get(i);
                    String key = request.t0;
                    if (!activeKeys.contains(key)) {
                        if (request.v0) {
                            // This request runs alone; no further requests start until it is settled.
                            exclusive = true;
                        }
                        // Empty t0 strings are not tracked, so requests without one never block
                        // each other.
                        if (!TextUtils.isEmpty(key)) {
                            activeKeys.add(key);
                        }
                        active.add(request);
                        return (com.google.android.gms.internal.ads.w6) pending.remove(i);
                    }
                }
            }
            return null;
        }
    }

    public final void onSourceReady(LoadedSource source, com.google.android.gms.internal.ads.w6 request) {
        int ordinal;
        synchronized (this) {
            exclusive = false;
            active.remove(request);
            synchronized (this) {
                // After the future reports done, a late source is discarded and no other state
                // changes.
                if (completionFuture.isDone()) {
                    source.discard();
                    return;
                }
            }
            Integer ordinal2 = (Integer) priorities.get(request);
            if (ordinal2 != null) {
                ordinal = ordinal2;
            } else {
                ordinal = Integer.MAX_VALUE;
            }
            // Only a strictly worse rank is rejected, so an equal rank replaces the kept source.
            if (ordinal > currentPriority) {
                statsTracker.recordDiscarded(request);
                return;
            }
            if (currentSource != null) {
                // The request being displaced is counted as discarded.
                statsTracker.recordDiscarded(currentRequest);
            }
            currentPriority = ordinal;
            currentSource = source;
            currentRequest = request;
            boolean hasPending;
            synchronized (this) {
                // Finishing waits while any pending request ranks better, whatever its t0, or a
                // better-ranked request is still active. For example, a kept rank 2 with rank 0
                // still running leaves the future open.
                hasPending = hasCandidate(true) || hasHigherPriorityActive();
            }
            if (!hasPending) {
                notifyDone();
            }
        }
    }

    public final void release(com.google.android.gms.internal.ads.w6 request) {
        synchronized (this) {
            exclusive = false;
            active.remove(request);
            // Unlike onSourceReady, release frees the t0 so a pending request sharing it can
            // start.
            activeKeys.remove(request.t0);
            boolean shouldNotify;
            synchronized (this) {
                if (completionFuture.isDone()) {
                    shouldNotify = false;
                } else {
                    shouldNotify = true;
                }
            }
            if (!shouldNotify) {
                return;
            }
            boolean hasPending;
            synchronized (this) {
                hasPending = hasCandidate(true) || hasHigherPriorityActive();
            }
            if (!hasPending) {
                notifyDone();
            }
        }
    }

    public final boolean hasCapacity() {
        boolean shouldProcess;
        synchronized (this) {
            if (exclusive) {
                return false;
            } else if (!pending.isEmpty() && ((com.google.android.gms.internal.ads.w6) pending.get(0)).v0) {
                if (!active.isEmpty()) {
                    return false;
                }
            }
            synchronized (this) {
                shouldProcess = !completionFuture.isDone();
            }
            boolean hasSpace;
            // Free slots alone are not enough: starting also needs a pending request with a free
            // t0 that ranks better than the kept one.
            if (!shouldProcess || active.size() >= maxActive) {
                hasSpace = false;
            } else {
                hasSpace = hasCandidate(false);
            }
            if (hasSpace) {
                return true;
            }
            return false;
        }
    }

    /**
     * Walks pending in plan order, since items are only ever removed. It returns true at the first
     * eligible request ranked better than currentPriority, passes over equal ranks, and stops at
     * the first worse one. With false, requests whose t0 is active are skipped; with true they
     * count.
     */
    public final boolean hasCandidate(boolean includeActiveKeys) {
        synchronized (this) {
            for (com.google.android.gms.internal.ads.w6 request : (ArrayList<com.google.android.gms.internal.ads.w6>) pending) {
                int priority;
                Integer ordinal = (Integer) priorities.get(request);
                if (ordinal != null) {
                    priority = ordinal;
                } else {
                    priority = Integer.MAX_VALUE;
                }
                if (includeActiveKeys || !activeKeys.contains(request.t0)) {
                    if (priority < currentPriority) {
                        return true;
                    }
                    if (priority > currentPriority) {
                        break;
                    }
                }
            }
            return false;
        }
    }

    /**
     * True as soon as an active request ranks strictly better than currentPriority; an empty
     * active list gives false.
     */
    public final boolean hasHigherPriorityActive() {
        synchronized (this) {
            int priority;
            Iterator it = active.iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
                Integer ordinal = (Integer) priorities.get((com.google.android.gms.internal.ads.w6) it.next());
                if (ordinal != null) {
                    priority = ordinal;
                } else {
                    priority = Integer.MAX_VALUE;
                }
            } while (priority >= currentPriority);
            return true;
        }
    }

    /**
     * Under the tracker's own lock, stores elapsed time, records the kept request if any, and sets
     * finished. Then it passes the kept source to completionFuture.c, or, when nothing was kept,
     * passes a zzenv built from 3 and the tag to completionFuture.d.
     */
    public final void notifyDone() {
        synchronized (this) {
            RequestStats tracker = statsTracker;
            com.google.android.gms.internal.ads.w6 request = currentRequest;
            synchronized (tracker) {
                tracker.elapsedMillis = tracker.clock.now() - tracker.startMillis;
                if (request != null) {
                    tracker.resultLog.record(request);
                }
                tracker.finished = true;
            }
            LoadedSource source = currentSource;
            if (source != null) {
                completionFuture.c(source);
            } else {
                completionFuture.d(new zzenv(3, tag));
            }
        }
    }
}
