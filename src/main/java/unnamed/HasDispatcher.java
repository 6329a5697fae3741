package unnamed;

/**
 * Lets implementations expose the Dispatcher they use through getDispatcher.
 */
public interface HasDispatcher {
    public abstract Dispatcher getDispatcher();
}
