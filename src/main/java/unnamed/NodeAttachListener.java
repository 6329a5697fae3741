/*
 * Context element called with a node on attach, with an optional detach callback that defaults to
 * doing nothing.
 */
package unnamed;

public interface NodeAttachListener extends CoroutineContextElement {
    void onAttachNode(androidx.compose.ui.node.d node);

    default void onDetachNode() {
    }
}
