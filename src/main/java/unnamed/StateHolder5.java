/*
 * Holds an owner, a pending value that starts as null, and a ready flag that starts as false.
 */
package unnamed;

public final class StateHolder5 {
    public final StateOwner owner;
    public PendingValue variableData = null;
    public boolean isReady;

    public StateHolder5(StateOwner owner) {
        this.owner = owner;
    }
}
