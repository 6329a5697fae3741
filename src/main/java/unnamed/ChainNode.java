/*
 * Keeps a doubly linked tree: each node holds its parent, its first and last child and both
 * siblings, and subclasses accept a commonmark Visitor and can add text to toString through
 * describe.
 */
package unnamed;
import org.commonmark.node.Visitor;

public abstract class ChainNode {

    public ChainNode parent = null;
    public ChainNode firstChild = null;
    public ChainNode lastChild = null;
    public ChainNode prev = null;
    public ChainNode next = null;

    public abstract void visit(Visitor visitor);

    /**
     * Detaching first means a child already in some tree, this one included, is moved rather than
     * shared, and it always ends up as the last child.
     */
    public final void appendChild(ChainNode child) {
        child.unlink();

        child.setParent(this);

        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
            lastChild = child;
        } else {
            // First item in the list.
            firstChild = child;
            lastChild = child;
        }
    }

    public ChainNode getParent() {
        return this.parent;
    }

    public void setParent(final ChainNode parent) {
        this.parent = parent;
    }

    /**
     * Empty by default, so toString gives just the class name and braces, such as "Paragraph{}".
     */
    public String describe() {
        return "";
    }

    /**
     * Joins the two neighbours, or moves the parent's first or last pointer when this node sat at
     * an end, then clears its own links. A node with no parent or siblings only has its fields
     * reset.
     */
    public final void unlink() {
        if (this.prev != null) {
            this.prev.next = this.next;
        } else if (this.parent != null) {
            this.parent.firstChild = this.next;
        }

        if (this.next != null) {
            this.next.prev = this.prev;
        } else if (this.parent != null) {
            this.parent.lastChild = this.prev;
        }

        this.parent = this.next = this.prev = null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "{" + describe() + "}";
    }
}
