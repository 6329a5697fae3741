/*
 * Array-backed binary min-heap whose nodes record their own slot, so a node can be removed by
 * index in logarithmic time. add appends and sifts up; removeAt swaps the target with the last
 * node and restores order upward or downward. swap keeps each node's stored index equal to its
 * slot. The count lives in a volatile field accessed through SIZE_UPDATER.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class IndexedHeap<T extends HeapNode & Comparable<? super T>> {

    private volatile int _size$volatile;
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            IndexedHeap.class
            , "_size$volatile"
    );

    public T[] heap;

    /**
     * The array starts with 4 slots and doubles when full: at size 4 and length 4 it grows to 8
     * before the task goes into slot 4. The cast of this means add works only on DelayedTaskQueue.
     */
    public final void add(EventLoop.DelayedTask task) {
        int i;
        task.setHeap((EventLoop.DelayedTaskQueue) this);
        Object[] objects = this.heap;
        if (objects == null) {
            objects = new HeapNode[4];
            this.heap = (T[]) objects;
        } else if (SIZE_UPDATER.get(this) >= objects.length) {
            objects = Arrays.copyOf(objects, SIZE_UPDATER.get(this) * 2);
            this.heap = (T[]) objects;
        }

        i = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this
                , SIZE_UPDATER.get(this) + 1);
        objects[i] = (HeapNode) task;
        task.index = i;
        siftUp(i);
    }

    /**
     * The array must already exist, so at least one add must have run. After the size drops, the
     * node in the old last slot is the one returned: it was either the target itself, when index
     * equals the new size, or the swap moved the target there.
     */
    public final T removeAt(int index) {
        HeapNode[] heap = this.heap;
        heap.getClass();
        SIZE_UPDATER.set(this
                , SIZE_UPDATER.get(this) - 1);
        settle:
        if (index < SIZE_UPDATER.get(this)) {
            swap(index, SIZE_UPDATER.get(this));
            // For example, with size 5, removeAt(1) shrinks the size to 4, swaps slots 1 and 4,
            // and then compares slot 1 with its parent in slot 0.
            int parentIndex = (index - 1) / 2;
            if (index > 0) {
                HeapNode first = heap[index];
                first.getClass();
                HeapNode second = heap[parentIndex];
                second.getClass();
                // A node smaller than its parent can only move up, so sifting up restores order
                // and the sift-down is skipped.
                if (((Comparable)first).compareTo((HeapNode)second) < 0) {
                    this.swap(index, parentIndex);
                    this.siftUp(parentIndex);
                    break settle;
                }
            }

            while(true) {
                int leftDownChild = index * 2 + 1;
                if (leftDownChild >= SIZE_UPDATER.get(this)) {
                    break;
                }

                HeapNode[] nodes = this.heap;
                nodes.getClass();
                int newIndex;
                // Picks the smaller child; on a tie the left child wins.
                if (leftDownChild + 1 < SIZE_UPDATER.get(this)) {
                    HeapNode first = nodes[leftDownChild + 1];
                    first.getClass();
                    HeapNode second = nodes[leftDownChild];
                    second.getClass();
                    newIndex = ((Comparable)first).compareTo((HeapNode)second) < 0 ? leftDownChild + 1 : leftDownChild;
                } else {
                    newIndex = leftDownChild;
                }

                HeapNode first = nodes[index];
                first.getClass();
                HeapNode second = nodes[newIndex];
                second.getClass();
                // Stops once the node is no greater than its smaller child.
                if (((Comparable)first).compareTo(second) <= 0) {
                    break;
                }

                this.swap(index, newIndex);
                index = newIndex;
            }
        }

        // Detaching the removed node and nulling its slot stops the array from holding on to it.
        HeapNode[] lastNodes = this.heap;
        HeapNode removed = lastNodes[SIZE_UPDATER.get(this)];
        removed.getClass();
        removed.setHeap(null);
        removed.setIndex(-1);
        this.heap[SIZE_UPDATER.get(this)] = null;
        return (T) removed;
    }

    public final void siftUp(int index) {
        while(true) {
            HeapNode[] heap;
            HeapNode parent, child;
            if (index > 0) {
                heap = this.heap;
                heap.getClass();
                parent = heap[(index - 1) / 2];
                parent.getClass();
                child = (HeapNode)heap[index];
                child.getClass();
                if (((Comparable)parent).compareTo((HeapNode)child) > 0) {
                    this.swap(index, (index - 1) / 2);
                    index = (index - 1) / 2;
                    continue;
                }
            }

            return;
        }
    }

    /**
     * Both nodes store their new slots, which lets removeAt find them later by index.
     */
    public final void swap(int i, int j) {
        HeapNode[] heap = this.heap;
        heap.getClass();
        HeapNode childIndex = (HeapNode)heap[j];
        childIndex.getClass();
        HeapNode index = (HeapNode)heap[i];
        index.getClass();
        heap[i] = childIndex;
        heap[j] = index;
        childIndex.setIndex(i);
        index.setIndex(j);
    }
}
