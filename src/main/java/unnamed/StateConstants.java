/*
 * Holds five named ClosedState marker objects as static instances, created once when the class is
 * loaded.
 */
package unnamed;

public final class StateConstants {
    public static final ClosedState CANCELLED_STATE = new ClosedState("STATE_CANCELLED");
    public static final ClosedState COMPLETED_STATE = new ClosedState("STATE_COMPLETED");
    public static final ClosedState NO_RESULT_STATE = new ClosedState("NO_RESULT");
    public static final ClosedState PARAM_CLAUSE_STATE = new ClosedState("PARAM_CLAUSE_0");
    public static final ClosedState REG_STATE = new ClosedState("STATE_REG");
}
