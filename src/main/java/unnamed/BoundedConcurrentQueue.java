/*
 * Presents a ConcurrentLinkedDeque as a Queue that holds at most capacity elements, evicting from
 * the head to make room. offer and add drop the oldest element when the queue is full. addAll
 * either replaces the contents with the tail of the input or trims the head just enough to fit the
 * new items. Every other operation goes straight to the deque.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class BoundedConcurrentQueue<T> implements Queue<T> {
    public final int capacity;
    public final ConcurrentLinkedDeque deque;

    public BoundedConcurrentQueue(int queueSize, ConcurrentLinkedDeque concurrentLinkedDeque) {
        this.deque = concurrentLinkedDeque;
        // Negative sizes are clamped to 0, and a capacity of 0 makes add, offer and addAll refuse
        // every element and return false.
        this.capacity = Math.max(0, queueSize);
    }

    @Override
    public boolean add(T value) {
        return this.offer(value);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int index = 0;
        if (this.capacity == 0) {
            return false;
        } else {
            // Input at least as large as capacity replaces everything. With capacity 3 and items
            // [1,2,3,4,5], items.size() - capacity is 2, so indices 2 to 4 are kept, giving 3, 4,
            // 5.
            if (items.size() >= this.capacity) {
                this.clear();

                // Only the last `capacity` items are kept
                for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
                    Object item = iterator.next();
                    int current = index++;
                    if (current >= items.size() - this.capacity) {
                        this.deque.add(item);
                    }
                }

                return true;
            } else {
                // Free slots are worked out first, then the overflow. With capacity 5, 4 elements
                // held and 3 items to add, there is 1 free slot, so 2 head elements are polled.
                // When the result is zero or negative, the loop does not run.
                int sizeToRemove = this.capacity - this.deque.size();
                sizeToRemove = items.size() - sizeToRemove;

                for (; index < sizeToRemove; index++) {
                    this.deque.poll();
                }

                return this.deque.addAll(items);
            }
        }
    }

    @Override
    public void clear() {
        this.deque.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.deque.contains(element);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        return this.deque.containsAll(elements);
    }

    @Override
    public T element() {
        return (T) this.deque.element();
    }

    @Override
    public boolean isEmpty() {
        return this.deque.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        // The deque's own iterator is returned, so removals through it act on the underlying
        // deque.
        Iterator iterator = this.deque.iterator();
        return iterator;
    }

    @Override
    public boolean offer(T value) {
        if (this.capacity == 0) {
            return false;
        } else {
            // At most one head element is removed. With capacity 3 holding a, b, c, offering d
            // leaves b, c, d.
            if (this.deque.size() >= this.capacity) {
                this.deque.poll();
            }

            return this.deque.offer(value);
        }
    }

    @Override
    public T peek() {
        return (T) this.deque.peek();
    }

    @Override
    public T poll() {
        return (T) this.deque.poll();
    }

    @Override
    public T remove() {
        return (T) this.deque.remove();
    }

    @Override
    public boolean remove(Object element) {
        return this.deque.remove(element);
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        return this.deque.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        return this.deque.retainAll(elements);
    }

    @Override
    public int size() {
        return this.deque.size();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toObjectArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArray.toTypedArray(this, array);
    }
}
