/*
 * Holds an immutable axis-aligned rectangle of float edges and does geometry on it, taking and
 * returning points and sizes as longs that pack the raw bits of two floats. Hit tests are
 * half-open and overlap tests strict. intersect does not clamp, so disjoint inputs yield a
 * rectangle that isEmpty reports as empty.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // offsets pack x in the high 32 bits and y in the low 32 bits
    public final boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        // Left and top are inclusive and right and bottom exclusive, so with left 0 and right 10
        // an x of 10 is outside; a NaN coordinate fails every comparison and gives false.
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long center() {
        float right = this.right;
        float left = this.left;
        // The midpoint is half the span plus the low edge: left 10 and right 30 give 10 + 10 = 20.
        long packedX = (long) Float.floatToRawIntBits((right - left) / 2.0f + left) << 32;
        float bottom = this.bottom;
        float top = this.top;
        // The low word is masked with 4294967295L because a negative y has its sign bit set, and
        // without the mask it would sign-extend over x in the high word.
        return (Float.floatToRawIntBits((bottom - top) / 2.0f + top) & 4294967295L) | packedX;
    }

    public final long size() {
        long packedWidth = (long) Float.floatToRawIntBits(this.right - this.left) << 32;
        // Width or height comes out negative when an edge pair is inverted.
        return (Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L) | packedWidth;
    }

    public final long topLeft() {
        long packedLeft = (long) Float.floatToRawIntBits(this.left) << 32;
        return (Float.floatToRawIntBits(this.top) & 4294967295L) | packedLeft;
    }

    public final Rect2 intersect(Rect2 other) {
        // Disjoint rectangles give an inverted result: 0..10 and 20..30 yield left 20 and right
        // 10.
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with the Float.hashCode values used in hashCode.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        return left >= right | this.top >= this.bottom;
    }

    public final boolean overlaps(Rect2 other) {
        // Strict comparisons mean rectangles that only share an edge, such as 0..10 and 10..20, do
        // not overlap.
        return (this.left < other.right) & (other.left < this.right) & (this.top < other.bottom) & (other.top < this.bottom);
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.left) * 31;
        int withTop = HashUtils.combineHash(this.top, hash, 31);
        return Float.hashCode(this.bottom) + HashUtils.combineHash(this.right, withTop, 31);
    }

    public final Rect2 translateByOffset(long offset) {
        float newLeft = Float.intBitsToFloat((int) (offset >> 32)) + this.left;
        float newTop = Float.intBitsToFloat((int) (offset & 4294967295L)) + this.top;
        float right = this.right;
        float newRight = Float.intBitsToFloat((int) (offset >> 32)) + right;
        float bottom = this.bottom;
        return new Rect2(newLeft, newTop, newRight, Float.intBitsToFloat((int) (offset & 4294967295L)) + bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + ModifierFactory2.formatFloat(this.left) + ", " + ModifierFactory2.formatFloat(this.top) + ", " + ModifierFactory2.formatFloat(this.right) + ", " + ModifierFactory2.formatFloat(this.bottom) + ")";
    }
}
