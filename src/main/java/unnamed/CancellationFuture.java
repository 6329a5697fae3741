/*
 * Cancels by swapping a null value for the shared done marker; only the caller whose swap wins
 * completes the future and gets true.
 */
package unnamed;

public final class CancellationFuture extends AtomicTarget {
    public final boolean tryCancel(Object obj) {
        if (AtomicTarget.ATOMIC_HELPER.casValue(this, null, AtomicTarget.DONE_VALUE)) {
            AtomicTarget.complete(this);
            return true;
        }
        return false;
    }
}
