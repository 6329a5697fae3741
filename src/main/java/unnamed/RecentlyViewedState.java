/*
 * Immutable value of three flags: connection, maintenance and refresh. The shorter constructors
 * fill defaults of connected, not in maintenance and no refresh, while equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

public final class RecentlyViewedState implements PlayerState {
    public final boolean isConnected;
    public final boolean isMaintenance;
    /** Set when the screen is shown, so it reloads its list. */
    public final boolean shouldRefresh;

    /**
     * defaultsMask is ignored; the state is always connected, not in maintenance and not
     * refreshing.
     */
    public RecentlyViewedState(int defaultsMask) {
        this(true, false);
    }

    public RecentlyViewedState() {
        this(0);
    }

    public RecentlyViewedState(boolean isConnected, boolean isMaintenance) {
        this(isConnected, isMaintenance, false);
    }

    public RecentlyViewedState(boolean isConnected, boolean isMaintenance, boolean shouldRefresh) {
        this.isConnected = isConnected;
        this.isMaintenance = isMaintenance;
        this.shouldRefresh = shouldRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentlyViewedState)) {
            return false;
        }
        RecentlyViewedState recentlyViewedState = (RecentlyViewedState) obj;
        return this.isConnected == recentlyViewedState.isConnected && this.isMaintenance == recentlyViewedState.isMaintenance
                && this.shouldRefresh == recentlyViewedState.shouldRefresh;
    }

    /**
     * With all flags false, each Boolean.hashCode gives 1237, so the result is (1237 + 1237 * 31)
     * * 31 + 1237 = 1228341.
     */
    @Override
    public final int hashCode() {
        // Combines the fields that equals compares, so equal states hash alike.
        return (Boolean.hashCode(this.isMaintenance) + (Boolean.hashCode(this.isConnected) * 31)) * 31
                + Boolean.hashCode(this.shouldRefresh);
    }

    @Override
    public final String toString() {
        return "RecentlyViewedState(isConnected=" + this.isConnected + ", isMaintenance=" + this.isMaintenance + ", shouldRefresh=" + this.shouldRefresh + ')';
    }
}
