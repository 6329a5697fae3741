/*
 * Holds shared defaults: a static local built from a default value factory, two prebuilt
 * RippleIndication instances with NaN radius and unspecified color that differ only in bounded,
 * and three RippleAlpha sets. createRipple applies the mask and returns a prebuilt instance when
 * the result matches one.
 */
package unnamed;

public final class SpacingDefaults
{
    public static final StaticLocal defaultSpacingSpec;
    public static final RippleIndication fullSpacing;
    public static final RippleIndication zeroSpacing;
    public static final RippleAlpha bulletPadding;
    public static final RippleAlpha smallPadding;
    public static final RippleAlpha mediumPadding;
    
    static {
        final DefaultValueFactory defaultSpace = new DefaultValueFactory(2);
        defaultSpacingSpec = new StaticLocal<>(defaultSpace);
        final long unspecified = Color2.unspecified;
        fullSpacing = new RippleIndication(Float.NaN, unspecified, true);
        zeroSpacing = new RippleIndication(Float.NaN, unspecified, false);
        bulletPadding = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
        smallPadding = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
        mediumPadding = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.1f);
    }
    
    // Bits of the mask select the defaults for bounded, radius and color.
    public static RippleIndication createRipple(final int mask, long color, boolean bounded) {
        // Bit 1 forces bounded to true, whatever was passed in.
        if ((mask & 1) != 0) {
            bounded = true;
        }
        float radius;
        // Bit 2 gives a NaN radius; without it the radius is 24.
        if ((mask & 2) != 0) {
            radius = Float.NaN;
        }
        else {
            radius = 24.0f;
        }
        // Bit 4 replaces the given color with the unspecified color.
        if ((mask & 4) != 0) {
            color = Color2.unspecified;
        }
        // Example: mask 6 with bounded true gives NaN radius and unspecified color, so fullSpacing
        // is reused; mask 4 gives radius 24 and so a new instance.
        if (DpValues.sameDp(radius, Float.NaN) && Color2.sameColor(color, Color2.unspecified)) {
            if (bounded) {
                return fullSpacing;
            }
            return zeroSpacing;
        }
        return new RippleIndication(radius, color, bounded);
    }
}
