package unnamed;

/**
 * Contract for a yes/no check, with a shared DEFAULT implementation.
 */
public interface Gate {
    AlwaysTrueCondition DEFAULT = new AlwaysTrueCondition();

    boolean isAllowed();
}
