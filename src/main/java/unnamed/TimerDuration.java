/*
 * Immutable hours, minutes and seconds compared by value, with a matching hashCode and a labelled
 * toString; values are stored as given, with no range checks or normalization.
 */
package unnamed;

public final class TimerDuration {
    public final int hours;
    public final int minutes;
    public final int seconds;

    public TimerDuration(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimerDuration) {
                TimerDuration timerDuration = (TimerDuration) obj;
                // Equal only when all three fields match, so hours 0, minutes 90 and hours 1,
                // minutes 30 are different values.
                if (this.hours != timerDuration.hours || this.minutes != timerDuration.minutes || this.seconds != timerDuration.seconds) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from hours times 31, ComposeHelpers5.mixHash folds in minutes, and
        // seconds are added last.
        int hash = Integer.hashCode(this.hours) * 31;
        int mixed = ComposeHelpers5.mixHash(this.minutes, hash, 31);
        return Integer.hashCode(this.seconds) + mixed;
    }

    public final String toString() {
        StringBuilder sb = ComposeHelpers5.startToString(this.hours, this.minutes, "TimerDuration(hours=", ", minutes=", ", seconds=");
        return ComposeHelpers5.finishToString(this.seconds, ")", sb);
    }
}
