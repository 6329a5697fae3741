/*
 * Singleton that makes box child elements. One is aligned to a given bias and chained after a
 * modifier. The other is centered, standalone, and has its flag set to true.
 */
package unnamed;

public final class ModifierFactory implements ModifierWrapper {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    @Override // unnamed.ModifierWrapper
    public final Modifier2 applyModifier(Modifier2 modifier, BiasAlignment biasAlignment) {
        return modifier.then(new BoxChildElement(biasAlignment, false, androidx.compose.ui.platform.s.a()));
    }

    /**
     * Returns a bare element that is not chained onto any modifier, with a fixed center alignment
     * and a true flag.
     */
    public final Modifier2 createScrollModifier() {
        return new BoxChildElement(AlignmentDefaults.center, true, androidx.compose.ui.platform.s.a());
    }
}
