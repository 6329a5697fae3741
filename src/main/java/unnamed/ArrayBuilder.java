/*
 * Growable array of non-null elements. append and appendAll both call ensureCapacity first, which
 * asks wjf.b for a capacity and copies the backing array when it must grow or when hasOverflowed
 * is set. size counts the filled slots from index 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;

import java.util.Arrays;
import java.util.Collection;

public class ArrayBuilder extends wjf {
    public boolean hasOverflowed;
    public Object[] elements;
    public int size;

    public ArrayBuilder(int minimumCapacity) {
        njf.b(minimumCapacity, "initialCapacity");
        this.elements = new Object[minimumCapacity];
        this.size = 0;
    }

    public final void append(Object element) {
        // The implicit null check rejects a null element before any state changes.
        element.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
    }

    public final void appendAll(Iterable elements) {
        if (elements instanceof Collection) {
            Collection c = (Collection) elements;
            // A Collection reserves its full size up front. A zzgub then copies straight into
            // elements through p, which returns the new size, while other iterables go one element
            // at a time through a().
            ensureCapacity(c.size());
            if (c instanceof zzgub) {
                this.size = ((zzgub) c).p(this.size, this.elements);
                return;
            }
        }
        for (Object element : elements) {
            this.a(element);
        }
    }

    public final void ensureCapacity(int additionalCapacity) {
        int oldCapacity = this.elements.length;
        int newCapacity = wjf.b(oldCapacity, this.size + additionalCapacity);
        // A copy is also forced when hasOverflowed is set, even with no growth, and the flag is
        // cleared afterwards.
        if (newCapacity > oldCapacity || this.hasOverflowed) {
            this.elements = Arrays.copyOf(this.elements, newCapacity);
            this.hasOverflowed = false;
        }
    }
}
