package unnamed;

/**
 * Size information for a balloon component. The x and y position are always 0.0.
 */
public final class BalloonLayoutInfo {
    /**
     * The width of the balloon component.
     */
    public final int width;

    /**
     * The height of the balloon component.
     */
    public final int height;

    /**
     * Constructs a BalloonLayoutInfo with the specified width and height.
     *
     * @param width The width of the balloon component.
     * @param height The height of the balloon component.
     */
    public BalloonLayoutInfo(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * Equality rests on width and height only; x and y are fixed at 0.0, so their comparisons
     * always succeed. The same instance returns true early.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BalloonLayoutInfo) {
                BalloonLayoutInfo other = (BalloonLayoutInfo) o;
                // x and y are fixed at 0.0, so their comparison always succeeds
                if (Float.compare(0.0F, 0.0F) == 0 && Float.compare(0.0F, 0.0F) == 0 && width == other.width && height == other.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // x and y always add the same constant, so two instances with equal width and height hash
        // alike, as equals requires.
        int positionHash = DataClassHelpers.hashFloat(0.0F, Float.hashCode(0.0F) * 31, 31);
        int widthHash = DataClassHelpers.hashInt(this.width, positionHash, 31);
        return Integer.hashCode(this.height) + widthHash;
    }

    @Override
    public final String toString() {
        // The text always shows x=0.0 and y=0.0, whatever width and height hold.
        return DataClassHelpers.formatPair(width, height, "BalloonLayoutInfo(x=0.0, y=0.0, width=", ", height=", ")");
    }
}
