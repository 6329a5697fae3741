package unnamed;

/**
 * Interface for checking if a component is ready.
 */
public interface ReadyCheck {

    /**
     * Checks if the component is ready.
     *
     * @return True if the component is ready, false otherwise.
     */
    boolean isReady();
}
