/*
 * Immutable value of four float paddings whose equality, hashing and text form use all four fields
 * in left, top, right, bottom order.
 */
package unnamed;

public final class BalloonOverlayPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BalloonOverlayPadding() {
        this(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public BalloonOverlayPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BalloonOverlayPadding)) {
            return false;
        } else {
            BalloonOverlayPadding padding = (BalloonOverlayPadding) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.left, padding.left) != 0) {
                return false;
            } else if (Float.compare(this.top, padding.top) != 0) {
                return false;
            } else if (Float.compare(this.right, padding.right) != 0) {
                return false;
            } else {
                return Float.compare(this.bottom, padding.bottom) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from left's hash times 31, folds in top and then right through
        // ComposeHelpers5.hashCombineFloat with factor 31, and adds bottom's hash last without
        // multiplying.
        int result = Float.hashCode(this.left) * 31;
        result = ComposeHelpers5.hashCombineFloat(this.top, result, 31);
        result = ComposeHelpers5.hashCombineFloat(this.right, result, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        return "BalloonOverlayPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }

}
