/*
 * Three distinct shared instances of a class with no fields, declared as constants.
 */
package unnamed;

public final class VariantKey extends SharedUtils3 {
    public static final VariantKey primary = new VariantKey();
    public static final VariantKey secondary = new VariantKey();
    public static final VariantKey tertiary = new VariantKey();
}
