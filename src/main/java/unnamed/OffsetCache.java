/*
 * Caches the last horizontal position computed for a text offset, so asking again for the same
 * offset and flags skips the layout call. The key joins the offset with whether a primary or
 * secondary position was asked and, for upstream queries, whether the offset sits at a line start
 * or end.
 */
package unnamed;

public final class OffsetCache
{
    public final TextLayoutWrapper layout;
    public int cachedKey;
    public float cachedValue;
    
    public OffsetCache(final TextLayoutWrapper layout) {
        this.layout = layout;
        // -1 marks an empty cache; keys built from non-negative offsets are never negative.
        this.cachedKey = -1;
    }
    
    public final float measureOffset(final int offset, final boolean upstream, final boolean cache, final boolean primary) {
        final TextLayoutWrapper layout = this.layout;
        // Downstream queries never check the line, so their edge flag stays false.
        boolean atLineEdge = false;
        if (upstream) {
            final int adjustLineForOffset = ComposeUtilsKt3.adjustLineForOffset(layout.textLayout, offset, upstream);
            final int lineStart = layout.textLayout.getLineStart(adjustLineForOffset);
            final int lineEnd = layout.getLineEnd(adjustLineForOffset);
            if (offset != lineStart) {
                atLineEdge = (offset == lineEnd);
            }
            else {
                atLineEdge = true;
            }
        }
        int variant;
        if (primary) {
            variant = atLineEdge ? 0 : 1;
        }
        else {
            variant = atLineEdge ? 2 : 3;
        }
        // The key packs the offset with one of four flag combinations.
        final int key = (offset << 2) + variant;
        // Example: offset 5, primary, not at a line edge gives key 5*4+1 = 21; a second call with
        // those values returns the stored value.
        if (this.cachedKey == key) {
            return this.cachedValue;
        }
        float value;
        if (primary) {
            value = layout.getPrimaryHorizontal(offset, upstream);
        }
        else {
            value = layout.getSecondaryHorizontal(offset, upstream);
        }
        // With cache false the value is returned but the stored entry is left unchanged.
        if (cache) {
            this.cachedKey = key;
            this.cachedValue = value;
        }
        return value;
    }
}
