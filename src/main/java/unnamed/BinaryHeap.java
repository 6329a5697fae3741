/*
 * Keeps HeapNode objects in an array-backed binary min-heap where each node records its own slot
 * in index, so a node can be removed by position without a search. The count lives in a volatile
 * field reached only through sizeUpdater. add and removeAt move nodes with swap and restore order
 * with siftUp or the downward loop; add passes this heap to setHeap and removal passes null.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {

    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(
                    BinaryHeap.class,
                    "_size$volatile");

    private volatile int _size$volatile;

    public HeapNode[] heap;

    public final void add(HeapNode node) {
        // The cast needs the instance to be a ManagedHeap; a plain BinaryHeap fails here before
        // anything changes.
        node.setHeap((ManagedHeap) this);
        HeapNode[] nodes = this.heap;
        if (nodes == null) {
            nodes = new HeapNode[4];
            this.heap = nodes;
        } else if (sizeUpdater.get(this) >= nodes.length) {
            nodes =
                    Arrays.copyOf(
                            nodes,
                            sizeUpdater.get(this) * 2);
            this.heap = nodes;
        }
        int size = sizeUpdater.get(this);
        sizeUpdater.set(
                this,
                size + 1);
        nodes[size] = node;
        node.index = size;
        siftUp(size);
    }

    /**
     * Expects i below the current size; fills the gap with the last node and returns the removed
     * one with index -1.
     */
    public final HeapNode removeAt(int i) {
        HeapNode[] nodes = this.heap;
        sizeUpdater.set(
                this,
                sizeUpdater.get(this) - 1);
        // When i was the last slot nothing moves and the node is taken straight from the end.
        if (i < sizeUpdater.get(this)) {
            swap(
                    i,
                    sizeUpdater.get(this));
            // The moved node either rises towards the root or sinks towards the leaves, never both.
            siftDown:
            {
                // Parent of slot i is (i-1)/2, e.g. slot 5 has parent 2 and children 11 and 12.
                int parent = (i - 1) / 2;
                if (i > 0) {
                    HeapNode current = nodes[i];
                    HeapNode parentNode = nodes[parent];
                    if (current.compareTo(parentNode) < 0) {
                        swap(
                                i,
                                parent);
                        siftUp(parent);
                        break siftDown;
                    }
                }
                while (true) {
                    int child = (i * 2) + 1;
                    if (child >= sizeUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] currentNodes = this.heap;
                    int right = child + 1;
                    if (right < sizeUpdater.get(this)) {
                        HeapNode rightNode = currentNodes[right];
                        HeapNode leftNode = currentNodes[child];
                        // The right child wins only when strictly smaller, so a tie goes to the
                        // left.
                        if (rightNode.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    HeapNode current = currentNodes[i];
                    HeapNode childNode = currentNodes[child];
                    if (current.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(
                            i,
                            child);
                    i = child;
                }
            }
        }
        // After the swap the node that was at i sits in the old last slot, whose index now equals
        // the size.
        HeapNode removed = nodes[sizeUpdater.get(this)];
        removed.setHeap(null);
        removed.index = -1;
        nodes[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] nodes = this.heap;
            int parent = (i - 1) / 2;
            HeapNode parentNode = nodes[parent];
            HeapNode current = nodes[i];
            if (parentNode.compareTo(current) <= 0) {
                return;
            }
            swap(
                    i,
                    parent);
            i = parent;
        }
    }

    /**
     * Also rewrites both nodes' index fields, which removeAt relies on to find a node's slot.
     */
    public final void swap(int i, int i2) {
        HeapNode[] nodes = this.heap;
        HeapNode second = nodes[i2];
        HeapNode first = nodes[i];
        nodes[i] = second;
        nodes[i2] = first;
        second.index = i;
        first.index = i2;
    }
}
