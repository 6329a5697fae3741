/*
 * Spotlight with no badge: isActive reports the constructor flag, getBadge always returns null,
 * and toString combines Empty{, Active or New, and a closing brace.
 */
package unnamed;

public final class EmptyCustomerSpotlight implements CustomerSpotlight {
    public final boolean active;

    public EmptyCustomerSpotlight(boolean z) {
        this.active = z;
    }

    @Override // unnamed.CustomerSpotlight
    public final boolean isActive() {
        return this.active;
    }

    @Override // unnamed.CustomerSpotlight
    public final AlwaysEnabledNode getBadge() {
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
