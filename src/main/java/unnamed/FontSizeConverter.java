/*
 * Multiplies a packed font size by an em scale factor and returns a packed result that keeps the
 * input size's type bits. When the size's type bits are zero, the 14-sp default is scaled instead.
 * A factor that is not em, or a size that is itself em, ends in an exception.
 */
package unnamed;

public final class FontSizeConverter {
    /**
     * Fallback size used only when the caller's font size carries zero type bits.
     */
    public static final long defaultFontSize = ComposeUtilsKt.toSp(14);

    public static final long scaleEm(long fontSize, long scaleFactor) {
        if (TextUnitValues.isEm(scaleFactor)) {
            if (!TextUnitValues.isEm(fontSize)) {
                // The masked bits are reused as the result's type, so 12 sp scaled by 1.5 em packs
                // 18 with the sp type.
                long type = fontSize & 1095216660480L;
                if (type == 0) {
                    // Unspecified font size: scale the default size instead.
                    float factor = TextUnitValues.floatValue(scaleFactor);
                    long defaultFontSize2 = defaultFontSize;
                    ComposeUtilsKt.checkSpecified(defaultFontSize2);
                    return ComposeUtilsKt.packFloatBits(TextUnitValues.floatValue(defaultFontSize2) * factor, defaultFontSize2 & 1095216660480L);
                }
                float factor2 = TextUnitValues.floatValue(scaleFactor);
                ComposeUtilsKt.checkSpecified(fontSize);
                return ComposeUtilsKt.packFloatBits(TextUnitValues.floatValue(fontSize) * factor2, type);
            }
            // Em scaled by em has no base to resolve against, so this path reports the size and
            // asks for sp.
            ViewPaddingApplier.throwIllegalStateWithParts(TextUnitValues.formatPacked(scaleFactor), "). Please declare the style.fontSize with Sp units instead.", "Cannot convert Em to Px when style.fontSize is Em (");
            return 0L;
        }
        throw new IllegalArgumentException("The multiplier must be in em, but was " + TextUnitValues.formatPacked(scaleFactor) + ".");
    }
}
