/*
 * Weakly holds a target, which garbage collection may clear, plus a caller-set count and a dirty
 * flag that starts false.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefHolder
{
    public int count;
    public boolean dirty;
    public final WeakReference ref;

    public WeakRefHolder(int i, ReferenceTarget referenceTarget)
    {
        ref = new WeakReference(referenceTarget);
        count = i;
    }
}
