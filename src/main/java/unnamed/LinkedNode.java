/*
 * Doubly linked ring node: a new node points to itself both ways and holds a GroupKey.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedNode {
    public LinkedNode next = this, prev = this;
    public final Object value;
    public ArrayList items;

    public LinkedNode(GroupKey value) {
        this.value = value;
    }
}
