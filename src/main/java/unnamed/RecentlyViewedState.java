package unnamed;

public final class RecentlyViewedState implements PlayerState {
    public final boolean isConnected;
    public final boolean isMaintenance;

    /**
     * defaultsMask is ignored, so every call gives connected and not in maintenance.
     */
    public RecentlyViewedState(int defaultsMask) {
        this(true, false);
    }

    public RecentlyViewedState() {
        this(0);
    }

    public RecentlyViewedState(boolean isConnected, boolean isMaintenance) {
        this.isConnected = isConnected;
        this.isMaintenance = isMaintenance;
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
        return this.isConnected == recentlyViewedState.isConnected && this.isMaintenance == recentlyViewedState.isMaintenance;
    }

    @Override
    public final int hashCode() {
        // Combines both fields that equals compares, so equal states hash alike.
        return Boolean.hashCode(this.isMaintenance) + (Boolean.hashCode(this.isConnected) * 31);
    }

    @Override
    public final String toString() {
        return "RecentlyViewedState(isConnected=" + this.isConnected + ", isMaintenance=" + this.isMaintenance + ')';
    }
}
