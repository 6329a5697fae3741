package unnamed;

/**
 * Defines the standard padding values.
 */
public abstract class PaddingDefaults2 {

    public static final float defaultSpacing = DimensionTokens.spacing;

    /**
     * Twelve in the first and third arguments, zero in the others.
     */
    public static final PaddingSpec defaultPadding = new PaddingSpec(12f, 0f, 12f, 0f);

}
