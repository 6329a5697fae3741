package unnamed;

/**
 * A handler for actions.
 */
public abstract class ActionHandler2 {

    /**
     * Handles the given action.
     */
    public abstract void handle(ViewModel action);
}
