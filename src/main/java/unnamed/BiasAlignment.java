/*
 * Places a box of one size inside a larger space using two bias values, returning the offset as x
 * and y packed into one long. Also gives value equality, hashing and text over both biases.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Both size and space carry width in the high 32 bits and height in the low 32. Half the
     * leftover room is scaled by 1 plus the bias, so bias -1 gives 0, bias 0 gives the centre and
     * bias 1 gives the far edge. Example: space width 100 and size width 20 give 40, so bias 1
     * yields x = 80.
     */
    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float horizontal = (float) ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float vertical = (float) ((int) (4294967295L & space) - (int) (4294967295L & size)) / 2f;
        // Right-to-left layout negates the horizontal bias, so with the numbers above, bias -1
        // yields 80 instead of 0.
        float sign = LayoutDirection.Ltr == layoutDirection ? 1f : -1f;
        int x = Math.round(horizontal * (1f + this.horizontalBias * sign));
        // Vertical bias ignores layout direction. When y is packed, it is masked to 32 bits so a
        // negative offset does not spread sign bits into x.
        int y = Math.round(vertical * (1f + this.verticalBias));
        // x goes into the high 32 bits, y into the low 32 bits.
        return y & 0xffffffffL | (long) x << 32;
    }

    /**
     * Biases are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ; this
     * matches Float.hashCode used in hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiasAlignment)) {
            return false;
        } else {
            BiasAlignment that = (BiasAlignment) other;
            if (Float.compare(horizontalBias, that.horizontalBias) != 0) {
                return false;
            }
            return Float.compare(verticalBias, that.verticalBias) == 0;
        }
    }

    public int hashCode() {
        int hash = Float.hashCode(horizontalBias);
        return Float.hashCode(verticalBias) + hash * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(horizontalBias);
        sb.append(", verticalBias=");
        sb.append(verticalBias);
        sb.append(')');
        return sb.toString();
    }
}
