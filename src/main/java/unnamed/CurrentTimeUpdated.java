/*
 * Value event carrying a time in milliseconds; equality and hash depend only on that number, and
 * toString prints it inside OnCurrentTimeUpdated.
 */
package unnamed;

public final class CurrentTimeUpdated extends VideoLoader {
    public final long currentTimeInMillis;

    public CurrentTimeUpdated(long currentTimeInMillis) {
        this.currentTimeInMillis = currentTimeInMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CurrentTimeUpdated) {
                if (this.currentTimeInMillis == ((CurrentTimeUpdated) obj).currentTimeInMillis) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so equal times always give equal hashes.
        return Long.hashCode(this.currentTimeInMillis);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OnCurrentTimeUpdated(currentTimeInMilis=");
        sb.append(this.currentTimeInMillis);
        sb.append(')');
        return sb.toString();
    }
}
