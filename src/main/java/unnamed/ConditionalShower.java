/*
 * Attaches the node built from the listener and the value 1, but only while the listener's state
 * has enabled set.
 */
package unnamed;

public final class ConditionalShower {
    public static final void showIfFlagSet(NodeAttachListener nodeAttachListener) {
        if (nodeAttachListener.getState().enabled) {
            Nodes.of(nodeAttachListener, 1).attach();
        }
    }
}
