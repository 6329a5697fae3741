/*
 * Runs recipe countdown timers in memory, persists them, and restores them after a process
 * restart. Each entry keeps the remaining milliseconds at its last status change and the
 * SystemClock.elapsedRealtime of that change, so the current remaining time is computed on demand
 * instead of being decremented. Timer operations take lock, edit the timers map, and then call
 * updateTimers. updateTimers marks expired running timers Done, builds the sorted ActiveTimer
 * snapshot, and writes SavedTimer records with wall-clock times to TimerStore. Operations that can
 * leave a timer running then call ensureTickLoop, which launches one job on the task scope.
 */
package com.peltador.cooking.features.timer.impl;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.SystemClock;

import com.peltador.cooking.features.timer.ActiveTimer$Status;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.b;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.b0;

import unnamed.ActiveTimer;
import unnamed.AppLogger;
import unnamed.AppScope;
import unnamed.CollectionSizes;
import unnamed.CoroutineUtils;
import unnamed.ExitReasonSource;
import unnamed.JobHandle;
import unnamed.LogHelpers;
import unnamed.LogMessage;
import unnamed.NoteComparator;
import unnamed.RangeUtils;
import unnamed.SavedTimer;
import unnamed.StateFlowFactory;
import unnamed.StateView;
import unnamed.TaskScope;
import unnamed.TimerController;
import unnamed.TimerEntry;
import unnamed.TimerStore;
import unnamed.Unreachable;

public final class DefaultTimerController implements TimerController {

    /**
     * Scope in which ensureTickLoop launches the tick job.
     */
    public final TaskScope context;

    public final TimerStore timerStore;

    public final ExitReasonSource exitReasonSource;

    /**
     * Monitor held around every call in this class that reads or writes timers or tickJob.
     */
    public final Object lock;

    /**
     * Timers keyed by id. LinkedHashMap keeps insertion order, which is also the order in which
     * SavedTimer records are written.
     */
    public final LinkedHashMap timers;

    public final b0 timersFlow;

    public final StateView timerStateView;

    /**
     * Set once a tick job is launched; while it is non-null, ensureTickLoop launches no other job.
     */
    public JobHandle tickJob;

    public DefaultTimerController(TaskScope scope, AppScope appPlatformApplicationScope, AppScope applicationScope, TimerStore timerStore, ExitReasonSource exitReasonSource) {
        this.context = scope;
        this.timerStore = timerStore;
        this.exitReasonSource = exitReasonSource;
        this.lock = new Object();
        this.timers = new LinkedHashMap();
        b0 initialFlow = StateFlowFactory.create(EmptyList.a);
        this.timersFlow = initialFlow;
        this.timerStateView = new StateView(initialFlow);
        // Restored timers are published with shouldSave false, so the store is rewritten only if
        // one of them has already run out. ensureTickLoop then starts ticking if a restored timer
        // is running.
        synchronized (this.lock) {
            restoreTimers();
            if (!this.timers.isEmpty()) {
                updateTimers(SystemClock.elapsedRealtime(), false);
            }
        }
        ensureTickLoop();
    }

    /**
     * Launches the tick job only when none exists and at least one timer is Running. Otherwise it
     * returns without effect.
     */
    public final void ensureTickLoop() {
        synchronized (this.lock) {
            if (this.tickJob != null) {
                return;
            }
            Iterable iterable = this.timers.values();
            boolean anyRunning = false;
            // For an empty collection the scan is skipped, and anyRunning stays false.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((TimerEntry) it.next()).status == ActiveTimer$Status.Running) {
                        anyRunning = true;
                        break;
                    }
                }
            }
            if (anyRunning) {
                // The job is stored in tickJob before the lock is released, so concurrent callers
                // see it and do not launch a second one.
                this.tickJob = CoroutineUtils.launchJob(this.context, null, null, new DefaultTimerController$ensureTickLoop$1$2(this, null), 3);
            }
        }
    }

    /**
     * The now argument must come from elapsedRealtime, like statusChangedAtMillis. Ordinal 0
     * counts down by the time elapsed since the change, floored at zero. For example, 60000 ms
     * left at 1000 and asked at 31000 gives 30000; asked at 70000 it gives 0.
     */
    public static long remainingMillis(TimerEntry timerEntry, long now) {
        int ordinal = timerEntry.status.ordinal();
        if (ordinal == 0) {
            long remaining = timerEntry.remainingMillisAtStatusChange - (now - timerEntry.statusChangedAtMillis);
            if (remaining < 0) {
                return 0L;
            }
            return remaining;
        }
        // Ordinals 1 and 2 return the stored value unchanged, whatever now is.
        if (ordinal == 1 || ordinal == 2) {
            return timerEntry.remainingMillisAtStatusChange;
        }
        Unreachable.fail();
        return 0L;
    }

    /**
     * Rebuilds timers from the "timers" preference string. If the previous process exit was
     * user-requested, it clears the store and restores nothing. Any Throwable, including the
     * checked one URLDecoder.decode declares, is rethrown unchanged through sneakyThrow.
     */
    public final void restoreTimers() {
        try {
            List savedTimers;
            TimerStore timerStore = this.timerStore;
            ExitReasonSource exitReasonSource = this.exitReasonSource;
            boolean endedByUser = false;
            try {
                // Reads up to five recent exit records for this package and takes the first whose
                // pid differs from the current process, because a record for this process is not a
                // previous exit.
                List historicalProcessExitReasons = exitReasonSource.context.getSystemService(ActivityManager.class).getHistoricalProcessExitReasons(null, 0, 5);
                Iterator it = historicalProcessExitReasons.iterator();
                ApplicationExitInfo previousExit = null;
                while (it.hasNext()) {
                    ApplicationExitInfo next = (ApplicationExitInfo) it.next();
                    if (next.getPid() != android.os.Process.myPid()) {
                        previousExit = next;
                        break;
                    }
                }
                // 10 is ApplicationExitInfo.REASON_USER_REQUESTED
                if (previousExit != null && previousExit.getReason() == 10) {
                    endedByUser = true;
                }
            } catch (RuntimeException e) {
                // A failure reading exit info is logged and counted as not user-ended, so
                // restoring still goes ahead.
                AppLogger.error(e, "Cannot read the previous process exit reason");
            }
            if (endedByUser) {
                String message = "Previous process ended by the user, dropping saved timers";
                LogHelpers.logWarning("Previous process ended by the user, dropping saved timers", message, new Object[0]);
                timerStore.save(EmptyList.a);
                return;
            }
            // Both clocks are sampled once. Wall time ages the saved records, and elapsedRealtime
            // becomes the new change time of every restored entry.
            long nowElapsed = SystemClock.elapsedRealtime();
            long nowWall = System.currentTimeMillis();
            String string = timerStore.preferences.getString("timers", null);
            if (string == null) {
                savedTimers = null;
            } else {
                List entries = StringsKt.P(string, new char[]{});
                ArrayList arrayList = new ArrayList();
                Iterator it2 = entries.iterator();
                while (it2.hasNext()) {
                    String entry = (String) it2.next();
                    if (StringsKt.H(entry)) {
                        entry = null;
                    }
                    SavedTimer parsedTimer;
                    if (entry == null) {
                        parsedTimer = null;
                    } else {
                        List fields = StringsKt.P(entry, new char[]{});
                        // A record needs exactly seven fields in this order: id, recipe id,
                        // URL-encoded label, duration seconds, status name, remaining ms at
                        // change, and wall-clock ms of change. Any other field count drops it.
                        if (fields.size() != 7) {
                            parsedTimer = null;
                        } else {
                            try {
                                String id = (String) fields.get(0);
                                // An empty id drops the record without an error.
                                if (id.length() <= 0) {
                                    id = null;
                                }
                                parsedTimer = null;
                                if (id != null) {
                                    long recipeId = Long.parseLong((String) fields.get(1));
                                    String label = URLDecoder.decode((String) fields.get(2), "UTF-8");
                                    int durationSeconds = Integer.parseInt((String) fields.get(3));
                                    ActiveTimer$Status status = ActiveTimer$Status.valueOf((String) fields.get(4));
                                    long remaining = Long.parseLong((String) fields.get(5));
                                    long changedAt = Long.parseLong((String) fields.get(6));
                                    parsedTimer = new SavedTimer(id, recipeId, label, durationSeconds, status, remaining, changedAt);
                                }
                            } catch (IllegalArgumentException e2) {
                                // NumberFormatException and an unknown status name from valueOf
                                // are both IllegalArgumentExceptions. One bad record is therefore
                                // logged and skipped while the rest still load.
                                AppLogger.error(e2, "Dropping unreadable saved timer");
                                parsedTimer = null;
                            }
                        }
                    }
                    if (parsedTimer != null) {
                        arrayList.add(parsedTimer);
                    }
                }
                savedTimers = arrayList;
            }
            if (savedTimers == null) {
                savedTimers = EmptyList.a;
            }
            Iterator it3 = savedTimers.iterator();
            while (it3.hasNext()) {
                SavedTimer savedTimer = (SavedTimer) it3.next();
                long changedAt = savedTimer.statusChangedAtMillis;
                long remaining = savedTimer.remainingMillisAtStatusChange;
                // Negative elapsed time, from a wall clock set back since saving, counts as zero,
                // so restoring never adds time.
                long elapsed = nowWall - changedAt;
                if (elapsed < 0) {
                    elapsed = 0;
                }
                long remainingNow = 0L;
                int ordinal = savedTimer.status.ordinal();
                // Ordinal 0 subtracts elapsed time and stays at 0 if that goes negative; for
                // example, 300000 saved with 120000 elapsed gives 180000. Ordinal 1 keeps the
                // saved value, and ordinal 2 restores with 0.
                if (ordinal == 0) {
                    if (remaining - elapsed >= 0L) {
                        remainingNow = remaining - elapsed;
                    }
                } else if (ordinal == 1) {
                    remainingNow = remaining;
                } else if (ordinal != 2) {
                    Unreachable.fail();
                    return;
                }
                // Caps remaining time at 86399000 ms (23 h 59 min 59 s), the same ceiling that
                // addMinute uses.
                long clampedRemaining = RangeUtils.coerceIn(remainingNow, 0L, 86399000L);
                ActiveTimer$Status status = savedTimer.status;
                long endedAt = savedTimer.statusChangedAtMillis;
                // A Running timer ends at its change time plus its saved remaining time, so one
                // changed at wall time T with 600000 left ends at T+600000. Other statuses use the
                // change time itself.
                if (status == ActiveTimer$Status.Running) {
                    endedAt += remaining;
                }
                // Timers that ended more than a day ago are not restored.
                if (nowWall - endedAt <= 86400000L) {
                    LinkedHashMap linkedHashMap = this.timers;
                    String id = savedTimer.id;
                    // The entry is rebased onto the current elapsedRealtime with the recomputed
                    // remaining time, because saved times are wall-clock and elapsedRealtime
                    // restarts from zero on reboot.
                    linkedHashMap.put(id, new TimerEntry(id, savedTimer.recipeId, savedTimer.label, savedTimer.durationSeconds, status, clampedRemaining, nowElapsed));
                }
            }
            String restoredMessage = LogHelpers.joinThreeParts(this.timers.size(), "Restored ", " timer(s)");
            LogHelpers.logWarning(restoredMessage, restoredMessage, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The caller must hold lock, as every call site here does; now is an elapsedRealtime value.
     */
    public final void updateTimers(long now, boolean shouldSave) {
        LinkedHashMap linkedHashMap = this.timers;
        LinkedHashMap finished = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            TimerEntry value = (TimerEntry) entry.getValue();
            if (value.status == ActiveTimer$Status.Running && remainingMillis(value, now) <= 0) {
                finished.put(entry.getKey(), entry.getValue());
            }
        }
        // Finished ids are collected in a first pass and then replaced with Done entries that have
        // 0 remaining and are stamped at now.
        Set<String> finishedIds = finished.keySet();
        for (String id : finishedIds) {
            TimerEntry doneEntry = TimerEntry.copyWith((TimerEntry) b.d(id, linkedHashMap), ActiveTimer$Status.Done, 0L, now, 15);
            linkedHashMap.put(id, doneEntry);
            String message = "Timer done: id=" + id;
            LogHelpers.logWarning(message, message, new Object[0]);
        }
        Iterable iterableValues = linkedHashMap.values();
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterableValues, 10));
        for (TimerEntry timerEntry : (Iterable<TimerEntry>) iterableValues) {
            String id = timerEntry.id;
            long recipeId = timerEntry.recipeId;
            String label = timerEntry.label;
            int durationSeconds = timerEntry.originalDurationSeconds;
            // Seconds round up, so 1500 ms left shows as 2 and 1 ms shows as 1; only exactly 0
            // shows as 0.
            int remainingSeconds = (int) Math.ceil(remainingMillis(timerEntry, now) / 1000.0d);
            long remaining = remainingMillis(timerEntry, now);
            ActiveTimer$Status status = timerEntry.status;
            // endsAt is set only for Running timers and is on the elapsedRealtime clock.
            Long endsAt = status == ActiveTimer$Status.Running ? Long.valueOf(timerEntry.statusChangedAtMillis + timerEntry.remainingMillisAtStatusChange) : null;
            arrayList.add(new ActiveTimer(id, recipeId, label, durationSeconds, remainingSeconds, status, endsAt, remaining));
        }
        List sortedTimers = CollectionsKt.j0(arrayList, new NoteComparator(11));
        this.timersFlow.k(sortedTimers);
        // The store is written when the caller asks or when a timer has just finished, so the Done
        // state persists even during a non-saving refresh.
        if (shouldSave || !finishedIds.isEmpty()) {
            long nowWall = System.currentTimeMillis();
            Iterable iterableValues2 = linkedHashMap.values();
            ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterableValues2, 10));
            for (TimerEntry timerEntry2 : (Iterable<TimerEntry>) iterableValues2) {
                // Each change time is converted to wall-clock by subtracting its age. For example,
                // now 50000 and a change at 20000 give currentTimeMillis minus 30000.
                arrayList2.add(new SavedTimer(timerEntry2.id, timerEntry2.recipeId, timerEntry2.label, timerEntry2.originalDurationSeconds, timerEntry2.status, timerEntry2.remainingMillisAtStatusChange, nowWall - (now - timerEntry2.statusChangedAtMillis)));
            }
            this.timerStore.save(arrayList2);
        }
    }

    /**
     * Adds 60000 ms to the current remaining time, so 30000 left becomes 90000, capped at
     * 86399000. A Done timer goes back to Running; a Paused one stays paused with the longer time.
     * Unknown ids are ignored.
     */
    public final void addMinute(String id) {
        synchronized (this.lock) {
            TimerEntry timerEntry = (TimerEntry) this.timers.get(id);
            if (timerEntry == null) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            long remaining = remainingMillis(timerEntry, now) + 60000L;
            if (remaining > 86399000L) {
                remaining = 86399000L;
            }
            LinkedHashMap linkedHashMap = this.timers;
            ActiveTimer$Status status = timerEntry.status;
            if (status == ActiveTimer$Status.Done) {
                status = ActiveTimer$Status.Running;
            }
            TimerEntry updatedEntry = TimerEntry.copyWith(timerEntry, status, remaining, now, 15);
            linkedHashMap.put(id, updatedEntry);
            String message = "Timer +1 minute: id=".concat(id);
            AppLogger.log(message, new LogMessage(message, 2, new Object[0]));
            updateTimers(now, true);
        }
        // Restarts ticking when a Done timer was revived by the added minute.
        ensureTickLoop();
    }

    public final void cancel(String id) {
        synchronized (this.lock) {
            if (this.timers.remove(id) != null) {
                String message = "Timer cancelled: id=".concat(id);
                AppLogger.log(message, new LogMessage(message, 2, new Object[0]));
            }
            // Publishes and saves even when the id was unknown and nothing was removed.
            updateTimers(SystemClock.elapsedRealtime(), true);
        }
    }

    public final void pause(String id) {
        synchronized (this.lock) {
            TimerEntry timerEntry = (TimerEntry) this.timers.get(id);
            if (timerEntry == null) {
                return;
            }
            if (timerEntry.status != ActiveTimer$Status.Running) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            // Only a Running timer pauses, and the remaining time computed at now is frozen into
            // the Paused entry.
            this.timers.put(id, TimerEntry.copyWith(timerEntry, ActiveTimer$Status.Paused, remainingMillis(timerEntry, now), now, 15));
            String message = "Timer paused: id=".concat(id);
            AppLogger.log(message, new LogMessage(message, 2, new Object[0]));
            updateTimers(now, true);
        }
    }

    public final void restart(String id) {
        synchronized (this.lock) {
            TimerEntry timerEntry = (TimerEntry) this.timers.get(id);
            if (timerEntry == null) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            // Resets remaining time to the full original duration in milliseconds from any status
            // and marks the timer Running.
            this.timers.put(id, TimerEntry.copyWith(timerEntry, ActiveTimer$Status.Running, timerEntry.originalDurationSeconds * 1000L, now, 15));
            String message = "Timer restarted: id=".concat(id);
            AppLogger.log(message, new LogMessage(message, 2, new Object[0]));
            updateTimers(now, true);
        }
        ensureTickLoop();
    }

    public final void resume(String id) {
        synchronized (this.lock) {
            TimerEntry timerEntry = (TimerEntry) this.timers.get(id);
            if (timerEntry == null) {
                return;
            }
            // Only a Paused timer resumes; a timer in any other status is left unchanged.
            if (timerEntry.status != ActiveTimer$Status.Paused) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            // Mask 47 keeps the remaining time from the paused entry.
            this.timers.put(id, TimerEntry.copyWith(timerEntry, ActiveTimer$Status.Running, 0L, now, 47));
            String message = "Timer resumed: id=".concat(id);
            AppLogger.log(message, new LogMessage(message, 2, new Object[0]));
            updateTimers(now, true);
        }
        ensureTickLoop();
    }

    public final void start(String label, int durationSeconds, long recipeId) {
        synchronized (this.lock) {
            String id = UUID.randomUUID().toString();
            long now = SystemClock.elapsedRealtime();
            // Ids are random UUID strings, so repeated starts with the same label and recipe
            // create separate timers.
            this.timers.put(id, new TimerEntry(id, recipeId, label, durationSeconds, ActiveTimer$Status.Running, 1000L * durationSeconds, now));
            String message = "Timer started: id=" + id + ", recipeId=" + recipeId + ", label=" + label + ", durationSeconds=" + durationSeconds;
            AppLogger.log(message, new LogMessage(message, 2, new Object[0]));
            updateTimers(now, true);
        }
        ensureTickLoop();
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast lets a checked exception
     * leave a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
