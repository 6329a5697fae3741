/*
 * Strategy that combines three vector values into one. resolve computes a long key from the
 * primary, window and default selections, then passes that key with the same three values to
 * build.
 */
package unnamed;

public abstract interface SelectionPolicy
{
    public abstract long computeKey(VectorValue paramValue1, VectorValue paramValue2, VectorValue paramValue3);

    public abstract VectorValue build(long paramLong, VectorValue paramValue1, VectorValue paramValue2, VectorValue paramValue3);

    public abstract VectorValue buildFallback(long paramLong, VectorValue paramValue1, VectorValue paramValue2, VectorValue paramValue3);

    public abstract boolean isEnabled();

    /**
     * resolve never calls buildFallback or isEnabled, so callers that need those must call them
     * directly.
     */
    default VectorValue resolve(VectorValue primarySelection, VectorValue windowSelection, VectorValue defaultSelection) {
        long key = computeKey(primarySelection, windowSelection, defaultSelection);
        return build(key, primarySelection, windowSelection, defaultSelection);
    }
}
