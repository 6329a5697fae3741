/*
 * Defines shared rounded corner shapes built from fixed sizes, plus one zero-size Dimension. The
 * static block also constructs Dimensions for the other sizes but keeps only the zero one.
 */
package unnamed;

public abstract class SizeTokens {

    public static final CornerShape largeIconSize = CornerShapes.rounded(48.0f);
    public static final CornerShape smallIconSize = CornerShapes.rounded(28.0f);
    public static final CornerShape iconSize = CornerShapes.rounded(32.0f);
    public static final CornerShape tinySpacing = CornerShapes.rounded(4.0f);
    public static final CornerShape mediumSpacing = CornerShapes.rounded(16.0f);
    public static final CornerShape mediumLargeSpacing = CornerShapes.rounded(20.0f);
    public static final CornerShape smallSpacing = CornerShapes.rounded(12.0f);
    public static final CornerShape extraSmallSpacing = CornerShapes.rounded(8.0f);

    static {
        new Dimension(48.0f);
        new Dimension(28.0f);
        new Dimension(32.0f);
        new Dimension(4.0f);
        new Dimension(16.0f);
        new Dimension(20.0f);
        new Dimension(12.0f);
        // noSpacing can be assigned here although it is declared below, because its declaration
        // has no initializer; this is its only assignment.
        noSpacing = new Dimension(0.0f);
        new Dimension(8.0f);
    }

    public static final Dimension noSpacing;
}
