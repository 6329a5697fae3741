/*
 * Pairs a fixed owner with a mutable position and callback.
 */
package unnamed;

public final class StateHolder10 {
    public final StateOwner owner;
    public int position;
    public StateCallback callback;

    public StateHolder10(StateOwner owner) {
        this.owner = owner;
    }
}
