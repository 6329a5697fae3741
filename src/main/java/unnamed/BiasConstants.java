/*
 * Shared constants for the two extreme bias values, -1 and 1, each as a plain BiasValue and as a
 * BiasValue.Axis.
 */
package unnamed;

public final class BiasConstants {
    public static final BiasValue NEGATIVE_BIAS = new BiasValue(-1.0f);
    public static final BiasValue POSITIVE_BIAS = new BiasValue(1.0f);
    public static final BiasValue.Axis NEGATIVE_ALIGNMENT = new BiasValue.Axis(-1.0f);
    public static final BiasValue.Axis POSITIVE_ALIGNMENT = new BiasValue.Axis(1.0f);
}
