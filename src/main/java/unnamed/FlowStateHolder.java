/*
 * Stores position as a float and wraps the listener holder's state flow, read once at
 * construction.
 */
package unnamed;

public final class FlowStateHolder {
    public final StateFlowWrapper flowState;
    public final float position;

    public FlowStateHolder(int position, ListenerHolder3 listenerHolder) {
        this.position = (float) position;
        kotlinx.coroutines.flow.b0 stateFlow = listenerHolder.stateFlow;
        this.flowState = new StateFlowWrapper(stateFlow);
    }
}
