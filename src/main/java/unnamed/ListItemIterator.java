/*
 * Iterator over a NodeListHolder's node list that can remove the element it just returned,
 * clearing that node's parent link as it goes.
 */
package unnamed;

import java.util.Iterator;

public final class ListItemIterator implements Iterator, IteratorMarker {
    public int index;
    public boolean canRemove;
    public final NodeListHolder holder;

    public ListItemIterator(NodeListHolder nodeListHolder) {
        this.holder = nodeListHolder;
        // Starting at -1 makes the first next() read index 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.holder.nodes.size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.canRemove = true;
            return (Node) this.holder.nodes.get(++this.index);
        }
        StringConcat.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            NodeList<Node> nodeList = this.holder.nodes;
            int i = this.index;
            // detach the node before taking it out of the list
            nodeList.get(i).parent = null;
            nodeList.removeAt(i);
            // Stepping back makes the next call return the element that moved into the removed
            // slot; remove then stays blocked until next() runs again.
            this.index--;
            this.canRemove = false;
            return;
        }
        Logger3.fail("You must call next() before you can remove an element");
    }
}
