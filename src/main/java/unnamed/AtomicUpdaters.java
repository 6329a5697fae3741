/*
 * Performs lock-free reads and swaps on fields of WaiterNode, j6 and i6 objects through
 * AtomicReferenceFieldUpdater instances created once at class load. The compare-and-set methods
 * retry until they succeed or the field stops holding the expected value. The two getters swap in
 * a shared empty marker and return what was there before. The two setters use lazySet ordered
 * writes rather than full fences.
 */
package unnamed;

import com.google.android.gms.internal.ads.i6;
import com.google.android.gms.internal.ads.j6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends CodecUtils {
    /**
     * newUpdater fails during class initialization unless each named field exists as a volatile
     * field of the stated type in the stated class.
     */
    public static final AtomicReferenceFieldUpdater threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
    public static final AtomicReferenceFieldUpdater waitersUpdater = AtomicReferenceFieldUpdater.newUpdater(j6.class, WaiterNode.class, "d");
    public static final AtomicReferenceFieldUpdater listenersUpdater = AtomicReferenceFieldUpdater.newUpdater(j6.class, Listener.class, "c");
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(j6.class, Object.class, "a");

    @Override // unnamed.CodecUtils
    public final boolean casValue(j6 future, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = valueUpdater;
            // compareAndSet can fail while the field still holds obj, so the loop retries in that
            // case and returns false only once a different value is stored.
            if (atomicReferenceFieldUpdater.compareAndSet(future, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == obj);
        return false;
    }

    @Override // unnamed.CodecUtils
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // lazySet writes without a full memory fence, so other threads may see the new link only
        // after a later synchronizing action.
        nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override // unnamed.CodecUtils
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        threadUpdater.lazySet(waiterNode, thread);
    }

    @Override // unnamed.CodecUtils
    public final boolean casNext(j6 future, WaiterNode waiterNode, WaiterNode waiterNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, waiterNode, waiterNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == waiterNode);
        return false;
    }

    @Override // unnamed.CodecUtils
    public final boolean casPrev(i6 future, Listener listener, Listener listener2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, listener, listener2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == listener);
        return false;
    }

    @Override // unnamed.CodecUtils
    public final WaiterNode getHead(i6 future) {
        // Swapping in EMPTY_NODE returns the previous head and leaves the marker behind, so a
        // second call with nothing stored in between returns EMPTY_NODE.
        return (WaiterNode) waitersUpdater.getAndSet(future, WaiterNode.EMPTY_NODE);
    }

    @Override // unnamed.CodecUtils
    public final Listener getTail(i6 future) {
        return (Listener) listenersUpdater.getAndSet(future, Listener.EMPTY_LISTENER);
    }
}
