/*
 * Shared shape constants. Each CornerShape comes from CornerShapes.ofRadius with the number in its
 * name as the radius, for example SPACING_48 from 48.0f. SPACING_0 is a FixedCornerSize of 0.0f
 * set in the static block.
 */
package unnamed;

public final class SpacingTokens {
    public static final CornerShape SPACING_48 = CornerShapes.ofRadius(48.0f);
    public static final CornerShape SPACING_28 = CornerShapes.ofRadius(28.0f);
    public static final CornerShape SPACING_32 = CornerShapes.ofRadius(32.0f);
    public static final CornerShape SPACING_4 = CornerShapes.ofRadius(4.0f);
    public static final CornerShape SPACING_16 = CornerShapes.ofRadius(16.0f);
    public static final CornerShape SPACING_20 = CornerShapes.ofRadius(20.0f);
    public static final CornerShape SPACING_12 = CornerShapes.ofRadius(12.0f);
    public static final CornerShape SPACING_8 = CornerShapes.ofRadius(8.0f);
    public static final FixedCornerSize SPACING_0;

    static {
        new FixedCornerSize(48.0f);
        new FixedCornerSize(28.0f);
        new FixedCornerSize(32.0f);
        new FixedCornerSize(4.0f);
        new FixedCornerSize(16.0f);
        new FixedCornerSize(20.0f);
        new FixedCornerSize(12.0f);
        SPACING_0 = new FixedCornerSize(0.0f);
        new FixedCornerSize(8.0f);
    }
}
