/*
 * Builds a Size from a pixel width and height, passing each through
 * DimensionChecks.requirePositivePx before wrapping it as a Px.
 */
package unnamed;

public final class ConfigPairFactory {
    public static final Size fromPixels(int i, int i2) {
        DimensionChecks.requirePositivePx(i);
        DimensionHolder.Px px = new DimensionHolder.Px(i);
        DimensionChecks.requirePositivePx(i2);
        DimensionHolder.Px px2 = new DimensionHolder.Px(i2);
        return new Size(px, px2);
    }
}
