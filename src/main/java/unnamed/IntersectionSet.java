/*
 * Presents a read-only live view of the elements that two sets have in common, without copying
 * them. contains, containsAll, size and isEmpty consult both backing sets on each call, and
 * iteration is delegated to IntersectionIterator over both. Every mutator throws
 * UnsupportedOperationException. minSize gives an inexpensive upper bound on the size by recursing
 * through nested IntersectionSet operands, and equals uses that bound to reject a mismatch before
 * iterating.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class IntersectionSet extends AbstractSet {
    public final Set left;
    public final Set right;

    public IntersectionSet(Set set, Set set2) {
        this.left = set;
        this.right = set2;
    }

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts only when both sets report it; left is asked first, so right is not
        // consulted on a miss.
        return this.left.contains(obj) && this.right.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.left.containsAll(collection) && this.right.containsAll(collection);
    }

    @Override
    public final IntersectionIterator iterator() {
        return new IntersectionIterator(this, this.left, this.right);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        boolean intersection = set instanceof IntersectionSet;
        // For another IntersectionSet, min is only its upper bound from minSize; for a plain set
        // it is the exact size.
        int min = intersection ? ((IntersectionSet) set).minSize() : set.size();
        // Against a plain set of size 5, a minSize of 3 means at most 3 shared elements here, so
        // the two cannot be equal. Against another IntersectionSet no lower limit is known, so the
        // threshold is 0.
        if (min < 0 || minSize() < (intersection ? 0 : set.size())) {
            return false;
        }
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // contains on the other set may throw NullPointerException or ClassCastException for
            // elements it cannot hold; either exception is taken as not equal.
            try {
                if (!set.contains(next)) {
                    return false;
                }
                i++;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        // All i elements here are in the other set; if i reaches that set's size or upper bound,
        // it cannot hold anything more, so the sets are equal.
        if (i == min) {
            return true;
        }
        // For a plain set, fewer matches than its size means it holds extra elements.
        if (i < (intersection ? 0 : set.size())) {
            return false;
        }
        // The other set must not hold more elements than were matched here.
        Iterator it2 = set.iterator();
        int i2 = 0;
        // Consumes at most i + 1 elements of the other set: running out first means equal, while
        // reaching i + 1 means it has an element not matched here.
        do {
            if (!it2.hasNext()) {
                return true;
            }
            it2.next();
        } while (++i2 <= i);
        return false;
    }

    /**
     * Takes the smaller operand size, recursing into nested IntersectionSets instead of calling
     * their scanning size(). Sets of sizes 10 and 4 give 4, an upper bound on the true
     * intersection size.
     */
    public final int minSize() {
        Set set = this.left;
        int size = set instanceof IntersectionSet ? ((IntersectionSet) set).minSize() : set.size();
        Set set2 = this.right;
        return Math.min(size, set2 instanceof IntersectionSet ? ((IntersectionSet) set2).minSize() : set2.size());
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when the two sets share no element.
        return Collections.disjoint(this.right, this.left);
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        // Counts the left elements that right contains, so the cost grows with the size of left.
        Iterator it = this.left.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.right.contains(it.next())) {
                i++;
            }
        }
        return i;
    }
}
