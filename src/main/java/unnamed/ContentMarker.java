package unnamed;

/**
 * Adds no members of its own. Implementers only take on the CookingEventSink contract.
 */
public interface ContentMarker extends CookingEventSink {
}
