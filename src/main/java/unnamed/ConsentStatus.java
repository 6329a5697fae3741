/*
 * Declares accessors for expanded, visible and playing flags and for a wrapped player state.
 */
package unnamed;

public interface ConsentStatus extends TypeDescriptor {

    public abstract boolean isExpanded();

    public abstract boolean isVisible();

    public abstract boolean isPlaying();

    public abstract ValueWrapper<?> getPlayerState();
}
