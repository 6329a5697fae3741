/*
 * Immutable value holding six float pixel sizes for heights, widths and margins, compared and
 * hashed field by field.
 */
package unnamed;

public final class LayoutConstants {
    public final float maxHeightPx;
    public final float spacerHeightPx;
    public final float naturalCardHeightPx;
    public final float naturalCardWidthPx;
    public final float carouselFixedMarginsPx;
    public final float minCardHeightPx;

    public LayoutConstants(float maxHeightPx, float spacerHeightPx, float naturalCardHeightPx, float naturalCardWidthPx, float carouselFixedMarginsPx, float minCardHeightPx) {
        this.maxHeightPx = maxHeightPx;
        this.spacerHeightPx = spacerHeightPx;
        this.naturalCardHeightPx = naturalCardHeightPx;
        this.naturalCardWidthPx = naturalCardWidthPx;
        this.carouselFixedMarginsPx = carouselFixedMarginsPx;
        this.minCardHeightPx = minCardHeightPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutConstants)) return false;
        LayoutConstants that = (LayoutConstants) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.maxHeightPx, that.maxHeightPx) == 0
            && Float.compare(this.spacerHeightPx, that.spacerHeightPx) == 0
            && Float.compare(this.naturalCardHeightPx, that.naturalCardHeightPx) == 0
            && Float.compare(this.naturalCardWidthPx, that.naturalCardWidthPx) == 0
            && Float.compare(this.carouselFixedMarginsPx, that.carouselFixedMarginsPx) == 0
            && Float.compare(this.minCardHeightPx, that.minCardHeightPx) == 0;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 and adds the next field's Float.hashCode,
        // wrapping silently on int overflow. If every field is 0.0f the result is 0, but a single
        // -0.0f field gives a nonzero hash.
        int result = Float.hashCode(maxHeightPx);
        result = 31 * result + Float.hashCode(spacerHeightPx);
        result = 31 * result + Float.hashCode(naturalCardHeightPx);
        result = 31 * result + Float.hashCode(naturalCardWidthPx);
        result = 31 * result + Float.hashCode(carouselFixedMarginsPx);
        result = 31 * result + Float.hashCode(minCardHeightPx);
        return result;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order.
        return "LayoutConstants(maxHeightPx="
            + maxHeightPx
            + ", spacerHeightPx="
            + spacerHeightPx
            + ", naturalCardHeightPx="
            + naturalCardHeightPx
            + ", naturalCardWidthPx="
            + naturalCardWidthPx
            + ", carouselFixedMarginsPx="
            + carouselFixedMarginsPx
            + ", minCardHeightPx="
            + minCardHeightPx
            + ")";
    }
}
