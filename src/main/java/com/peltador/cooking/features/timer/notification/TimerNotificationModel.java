/*
 * Condenses a list of active cooking timers into the one timer a notification should feature, plus
 * a count of the rest. PrimaryTimerSelector.selectPrimary filters out finished timers, keeps the
 * one with the fewest remaining seconds, and wraps it with the list size minus one. The model is
 * an immutable value whose equality and hash use both fields.
 */
package com.peltador.cooking.features.timer.notification;

import com.peltador.cooking.features.timer.ActiveTimer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;


public final class TimerNotificationModel {
    public final ActiveTimer primary;
    /**
     * Counts every other timer in the input list, done ones included, so for three timers this is
     * 2 whatever their statuses.
     */
    public final int othersCount;

    public TimerNotificationModel(ActiveTimer primary, int othersCount) {
        this.primary = primary;
        this.othersCount = othersCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TimerNotificationModel) {
                TimerNotificationModel other = (TimerNotificationModel) o;
                if (primary.equals(other.primary) && othersCount == other.othersCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as primary.hashCode() * 31 + othersCount, using the same two fields that equals
        // compares.
        int result = primary.hashCode() * 31;
        return Integer.hashCode(othersCount) + result;
    }

    @Override
    public final String toString() {
        return "TimerNotificationModel(primary=" + primary + ", othersCount=" + othersCount + ")";
    }

    /**
     * Picks the "primary" timer from the currently-active set: the non-done timer with the lowest
     * remaining time. If all timers are done, the first one in the list is used.
     */
    public static final class PrimaryTimerSelector {
        public static TimerNotificationModel selectPrimary(List<ActiveTimer> activeTimers) {
            // Copy of the non-Done timers in input order; the input list itself is never modified.
            ArrayList<ActiveTimer> running = new ArrayList<>(activeTimers.size());
            for (ActiveTimer timer : activeTimers) {
                if (timer.getStatus() != ActiveTimer.Status.Done) {
                    running.add(timer);
                }
            }
            Iterator<ActiveTimer> iterator = running.iterator();
            ActiveTimer primary;
            if (!iterator.hasNext()) {
                primary = null;
            } else {
                primary = iterator.next();
                if (iterator.hasNext()) {
                    int lowest = primary.getRemainingSeconds();
                    do {
                        ActiveTimer candidate = iterator.next();
                        int remaining = candidate.getRemainingSeconds();
                        // The strict comparison keeps the earlier timer on ties, so remaining
                        // seconds of 30, 10, 10 select the second entry.
                        if (lowest > remaining) {
                            primary = candidate;
                            lowest = remaining;
                        }
                    } while (iterator.hasNext());
                }
            }
            if (primary == null) {
                // An empty input list reaches this point and makes the method return null instead
                // of a model.
                primary = CollectionsKt.firstOrNull(activeTimers);
                if (primary == null) {
                    return null;
                }
            }
            return new TimerNotificationModel(primary, activeTimers.size() - 1);
        }
    }
}
