/*
 * Chain node that only accepts another BlockElement as its parent; any other parent is logged and
 * not stored.
 */
package unnamed;

public abstract class BlockElement extends ChainNode {

    @Override
    public final ChainNode getParent() {
        return (BlockElement) parent;
    }

    @Override
    public final void setParent(ChainNode parent) {
        if (parent instanceof BlockElement) {
            this.parent = parent;
            return;
        }
        // Rejection only logs, so the previous parent stays in place and the caller gets no error.
        Logger2.log("Parent of block must also be block (can not be inline)");
    }
}
