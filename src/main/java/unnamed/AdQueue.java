/*
 * Schedules a prioritized list of ad entries for loading, a few at a time, and settles on the best
 * one that loads. An entry's priority is its index in the request's response list, and a lower
 * index ranks better. takeNext hands out entries while hasCapacity allows it. Each load then
 * reports back through onSuccess or onFailure, which keep the best success so far and call
 * deliverResult once no better entry is pending or in flight. All mutable state is guarded by the
 * queue's own monitor.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.i6;
import com.google.android.gms.internal.ads.x3;
import com.google.android.gms.internal.ads.zzenv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AdQueue {
    /**
     * Upper bound on the size of inFlight, read from the request's load settings.
     */
    public final int maxConcurrent;
    /**
     * Entries not yet handed out, in ascending priority order, because they are added in list
     * order and only ever removed.
     */
    public final ArrayList pending;
    public final ArrayList inFlight;
    /**
     * Maps each entry to its list index; an entry missing from the map ranks as Integer.MAX_VALUE.
     */
    public final HashMap priorities;
    /**
     * Holds the t0 values of handed-out entries, and takeNext skips any entry whose t0 is in this
     * set; only onFailure removes ids.
     */
    public final HashSet activeIds;
    /**
     * Priority of the current winner; Integer.MAX_VALUE means there is none yet, so any mapped
     * entry beats it.
     */
    public int bestPriority;
    public AdResponse currentResponse;
    public x3 pendingAd;
    public final LoadTimer loadTimer;
    public final AdResultFuture completionFuture;
    public final String requestId;
    /**
     * Set when a v0 entry is handed out and cleared by the next onSuccess or onFailure; while it
     * is set, hasCapacity refuses further loads.
     */
    public boolean hasAutoplay;

    public AdQueue(AdLoadRequest adRequest, LoadTimer loadTimer, AdResultFuture response) {
        super();
        this.priorities = new HashMap();
        this.pending = new ArrayList();
        this.inFlight = new ArrayList();
        this.activeIds = new HashSet();
        this.bestPriority = 0x7FFFFFFF;
        this.hasAutoplay = false;
        this.maxConcurrent = ((AdLoadSettings)adRequest.config.settings).maxConcurrentLoads;
        this.loadTimer = loadTimer;
        this.completionFuture = response;
        this.requestId = RequestIdHelper.getRequestId(adRequest);
        List adResponses = (List)adRequest.config.adResponses;
        int i;
        // With responses [A, B, C] the map becomes A=0, B=1, C=2; if the same entry appears twice,
        // the later index overwrites the earlier one.
        for(i = 0; i < adResponses.size(); ++i) {
            this.priorities.put(((x3)adResponses.get(i)), Integer.valueOf(i));
        }

        this.pending.addAll(adResponses);
    }

    /**
     * Returns the first pending entry whose t0 is not already active and moves it to inFlight, or
     * returns null when there is no capacity or every pending entry shares an active t0.
     */
    public final x3 takeNext() {
        synchronized(this) {
            if(!this.hasCapacity()) {
                return null;
            }
            int index = 0;
            x3 adResponse;
            // skip ads whose id is already being loaded
            while(true) {
                if(index >= this.pending.size()) {
                    return null;
                }
                adResponse = (x3)this.pending.get(index);
                if(!this.activeIds.contains(adResponse.t0)) {
                    break;
                }
                ++index;
            }

            if(adResponse.v0) {
                this.hasAutoplay = true;
            }

            // Null or empty t0 values are never added, so such entries never block other entries.
            if(!TextUtils.isEmpty(adResponse.t0)) {
                this.activeIds.add(adResponse.t0);
            }

            this.inFlight.add(adResponse);
            // remove(index) returns the entry and keeps the remaining pending order intact.
            return (x3)this.pending.remove(index);
        }
    }

    /**
     * If the future is already complete, the response is destroyed. If the entry ranks below the
     * winner, it is discarded. Otherwise it replaces the winner, the previous winner is discarded,
     * and the result is delivered unless something better may still arrive.
     */
    public final void onSuccess(AdResponse response, x3 adResponse) {
        synchronized(this) {
            boolean better = false;
            this.hasAutoplay = false;
            this.inFlight.remove(adResponse);
            boolean done;
            // Synchronizing on this again is reentrant, so the nested block never waits.
            synchronized(this) {
                done = this.completionFuture.isDone();
            }
            if(done) {
                response.destroy();
                return;
            }
            Integer priorityValue = (Integer)this.priorities.get(adResponse);
            int priority = priorityValue == null ? 0x7FFFFFFF : priorityValue.intValue();
            // An equal priority is not discarded, so only a strictly lower-ranked success is
            // dropped here.
            if(priority > this.bestPriority) {
                this.loadTimer.onAdDiscarded(adResponse);
                return;
            }
            if(this.currentResponse != null) {
                this.loadTimer.onAdDiscarded(this.pendingAd);
            }

            this.bestPriority = priority;
            this.currentResponse = response;
            this.pendingAd = adResponse;
            // Example with A=0 and B=1 both in flight: B succeeds and bestPriority becomes 1, then
            // hasReadyWaiting sees A at 0 < 1, so delivery waits. If A then fails, nothing better
            // remains and B is delivered.
            synchronized(this) {
                if(this.hasBetterCandidate(true) || this.hasReadyWaiting()) {
                    better = true;
                }
            }

            if(!better) {
                this.deliverResult();
            }
        }
    }

    /**
     * Frees the entry's t0 so another entry with the same t0 can be taken. While bestPriority is
     * still Integer.MAX_VALUE, any pending or in-flight entry counts as better, so the error
     * branch of deliverResult runs only after the last entry fails.
     */
    public final void onFailure(x3 adResponse) {
        synchronized(this) {
            boolean better = false;
            this.hasAutoplay = false;
            this.inFlight.remove(adResponse);
            this.activeIds.remove(adResponse.t0);
            boolean done;
            synchronized(this) {
                done = this.completionFuture.isDone();
            }
            if(done) {
                return;
            }
            synchronized(this) {
                if(this.hasBetterCandidate(true) || this.hasReadyWaiting()) {
                    better = true;
                }
            }

            if(!better) {
                this.deliverResult();
            }
        }
    }

    /**
     * True only when no v0 entry is loading, the future is incomplete, inFlight is below
     * maxConcurrent, and some pending entry with an inactive t0 outranks the winner.
     */
    public final boolean hasCapacity() {
        synchronized(this) {
            if(this.hasAutoplay) {
                return false;
            }
            // a flagged ad at the head of the queue waits until nothing else is loading
            if(!this.pending.isEmpty() && ((x3)this.pending.get(0)).v0 && !this.inFlight.isEmpty()) {
                return false;
            }
            boolean done;
            synchronized(this) {
                done = this.completionFuture.isDone();
            }

            return !done && this.inFlight.size() < this.maxConcurrent && this.hasBetterCandidate(false);
        }
    }

    /**
     * Scans pending in order and answers at the first considered entry that does not tie
     * bestPriority: true if it ranks better, false if it ranks worse. Because pending is sorted,
     * later entries cannot rank better. With includeActiveIds false, entries whose t0 is active
     * are ignored.
     */
    public final boolean hasBetterCandidate(boolean includeActiveIds) {
        synchronized(this) {
            for(Object item: this.pending) {
                Integer priorityValue = (Integer)this.priorities.get(((x3)item));
                int priority = priorityValue == null ? 0x7FFFFFFF : priorityValue.intValue();
                if(includeActiveIds || !this.activeIds.contains(((x3)item).t0)) {
                    if(priority < this.bestPriority) {
                        return true;
                    }
                    else if(priority <= this.bestPriority) {
                        continue;
                    }

                    return false;
                }
            }

            return false;
        }
    }

    /**
     * True if any in-flight entry outranks the current winner, meaning a better result may still
     * arrive.
     */
    public final boolean hasReadyWaiting() {
        synchronized(this) {
            for(Object item: this.inFlight) {
                Integer priorityValue = (Integer)this.priorities.get(((x3)item));
                if((priorityValue == null ? 0x7FFFFFFF : priorityValue.intValue()) < this.bestPriority) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Under loadTimer's lock, records the elapsed time since startTime, the winning entry if there
     * is one, and the finished flag. It then passes currentResponse to the future's c method, or,
     * when there is no winner, calls d with a zzenv built from 3 and requestId.
     */
    public final void deliverResult() {
        synchronized(this) {
            LoadTimer loadTimer = this.loadTimer;
            x3 result = this.pendingAd;
            synchronized(loadTimer) {
                loadTimer.loadDuration = SystemClock.elapsedRealtime() - loadTimer.startTime;
                if(result != null) {
                    loadTimer.adTracker.record(result);
                }

                loadTimer.finished = true;
            }

            AdResponse response = this.currentResponse;
            i6 future = this.completionFuture;
            if(response != null) {
                future.c(response);
                return;
            }

            future.d(new zzenv(3, this.requestId));
        }
    }
}
