/*
 * Spacing stores no fields: its 38 spacing values exist only as float constants written into
 * equals, hashCode and toString, and toString is the one place that names them, from noMargin to
 * shareCircleButtonSpacing. Both constructors set nothing, so every instance compares, hashes and
 * prints the same. Changing a value means editing the same position in all three methods, which
 * list the constants in the same order; 6.0f, 29.0f and 80.0f each appear at two positions.
 */
package unnamed;

public final class Spacing {
    public Spacing() {}

    @Override
    public final boolean equals(Object o) {
        // A non-Spacing argument, including null, fails the instanceof test. For any Spacing the
        // rest depends only on DpUtils.isEqual calls that compare each constant with itself and
        // reads no instance state, so the answer is the same for every pair of Spacing objects.
        return this == o || (o instanceof Spacing && DpUtils.isEqual(0.0f, 0.0f) && DpUtils.isEqual(1.0f, 1.0f) && DpUtils.isEqual(1.5f, 1.5f) && DpUtils.isEqual(2.0f, 2.0f) && DpUtils.isEqual(2.5f, 2.5f) && DpUtils.isEqual(3.0f, 3.0f) && DpUtils.isEqual(4.0f, 4.0f) && DpUtils.isEqual(5.0f, 5.0f) && DpUtils.isEqual(6.0f, 6.0f) && DpUtils.isEqual(7.0f, 7.0f) && DpUtils.isEqual(8.0f, 8.0f) && DpUtils.isEqual(9.0f, 9.0f) && DpUtils.isEqual(10.0f, 10.0f) && DpUtils.isEqual(12.0f, 12.0f) && DpUtils.isEqual(14.0f, 14.0f) && DpUtils.isEqual(16.0f, 16.0f) && DpUtils.isEqual(18.0f, 18.0f) && DpUtils.isEqual(20.0f, 20.0f) && DpUtils.isEqual(22.0f, 22.0f) && DpUtils.isEqual(24.0f, 24.0f) && DpUtils.isEqual(29.0f, 29.0f) && DpUtils.isEqual(30.0f, 30.0f) && DpUtils.isEqual(32.0f, 32.0f) && DpUtils.isEqual(40.0f, 40.0f) && DpUtils.isEqual(48.0f, 48.0f) && DpUtils.isEqual(80.0f, 80.0f) && DpUtils.isEqual(85.0f, 85.0f) && DpUtils.isEqual(134.0f, 134.0f) && DpUtils.isEqual(6.0f, 6.0f) && DpUtils.isEqual(150.0f, 150.0f) && DpUtils.isEqual(196.0f, 196.0f) && DpUtils.isEqual(64.0f, 64.0f) && DpUtils.isEqual(29.0f, 29.0f) && DpUtils.isEqual(80.0f, 80.0f) && DpUtils.isEqual(78.0f, 78.0f) && DpUtils.isEqual(72.0f, 72.0f) && DpUtils.isEqual(0.17f, 0.17f) && DpUtils.isEqual(62.0f, 62.0f));
    }

    @Override
    public final int hashCode() {
        // Folded from the innermost call outward: the seed is Float.hashCode(0.0F) * 31, then
        // combineFloat takes 1.0F, 1.5F, 2.0F and onward to 0.17F, each with multiplier 31, in the
        // field order of toString. No instance state is read, so every Spacing gets the same hash,
        // which keeps hashCode consistent with equals.
        int a = HashUtils.combineFloat(0.17F,
                HashUtils.combineFloat(72.0F,
                HashUtils.combineFloat(78.0F,
                HashUtils.combineFloat(80.0F,
                HashUtils.combineFloat(29.0F,
                HashUtils.combineFloat(64.0F,
                HashUtils.combineFloat(196.0F,
                HashUtils.combineFloat(150.0F,
                HashUtils.combineFloat(6.0F,
                HashUtils.combineFloat(134.0F,
                HashUtils.combineFloat(85.0F,
                HashUtils.combineFloat(80.0F,
                HashUtils.combineFloat(48.0F,
                HashUtils.combineFloat(40.0F,
                HashUtils.combineFloat(32.0F,
                HashUtils.combineFloat(30.0F,
                HashUtils.combineFloat(29.0F,
                HashUtils.combineFloat(24.0F,
                HashUtils.combineFloat(22.0F,
                HashUtils.combineFloat(20.0F,
                HashUtils.combineFloat(18.0F,
                HashUtils.combineFloat(16.0F,
                HashUtils.combineFloat(14.0F,
                HashUtils.combineFloat(12.0F,
                HashUtils.combineFloat(10.0F,
                HashUtils.combineFloat(9.0F,
                HashUtils.combineFloat(8.0F,
                HashUtils.combineFloat(7.0F,
                HashUtils.combineFloat(6.0F,
                HashUtils.combineFloat(5.0F,
                HashUtils.combineFloat(4.0F,
                HashUtils.combineFloat(3.0F, HashUtils.combineFloat(2.5F, HashUtils.combineFloat(2.0F, HashUtils.combineFloat(1.5F, HashUtils.combineFloat(1.0F, Float.hashCode(0.0F) * 31, 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // 62.0F, the last value, is added to the folded result instead of going through
        // combineFloat.
        return Float.hashCode(62.0F) + a;
    }

    @Override
    public final String toString() {
        // Each value is formatted by DpUtils.format before concatenation; the local names follow
        // field position, not value, so str and str9 both hold the format of 80.0f.
        String strFormat = DpUtils.format(0.0f);
        String strFormat2 = DpUtils.format(1.0f);
        String strFormat3 = DpUtils.format(1.5f);
        String strFormat4 = DpUtils.format(2.0f);
        String strFormat5 = DpUtils.format(2.5f);
        String strFormat6 = DpUtils.format(3.0f);
        String strFormat7 = DpUtils.format(4.0f);
        String strFormat8 = DpUtils.format(5.0f);
        String strFormat9 = DpUtils.format(6.0f);
        String strFormat10 = DpUtils.format(7.0f);
        String strFormat11 = DpUtils.format(8.0f);
        String strFormat12 = DpUtils.format(9.0f);
        String strFormat13 = DpUtils.format(10.0f);
        String strFormat14 = DpUtils.format(12.0f);
        String strFormat15 = DpUtils.format(14.0f);
        String strFormat16 = DpUtils.format(16.0f);
        String strFormat17 = DpUtils.format(18.0f);
        String strFormat18 = DpUtils.format(20.0f);
        String strFormat19 = DpUtils.format(22.0f);
        String strFormat20 = DpUtils.format(24.0f);
        String strFormat21 = DpUtils.format(29.0f);
        String strFormat22 = DpUtils.format(30.0f);
        String strFormat23 = DpUtils.format(32.0f);
        String strFormat24 = DpUtils.format(40.0f);
        String strFormat25 = DpUtils.format(48.0f);
        String str = DpUtils.format(80.0f);
        String str2 = DpUtils.format(85.0f);
        String str3 = DpUtils.format(134.0f);
        String str4 = DpUtils.format(6.0f);
        String str5 = DpUtils.format(150.0f);
        String str6 = DpUtils.format(196.0f);
        String str7 = DpUtils.format(64.0f);
        String str8 = DpUtils.format(29.0f);
        String str9 = DpUtils.format(80.0f);
        String str10 = DpUtils.format(78.0f);
        String str11 = DpUtils.format(72.0f);
        String str12 = DpUtils.format(0.17f);
        String str13 = DpUtils.format(62.0f);
        // The strings given to concat5 and to each appendPair alternate between labels and
        // formatted values, and each call ends on a label, so the labels stay one step ahead of
        // the values. Example: concat5 ends on ", xxxsSmall=", and the first appendPair then adds
        // the 1.5 value, ", xxxSmall=", the 2.0 value and ", xxsSmall=".
        StringBuilder sbConcat5 = ErrorHelpers.concat5("Spacing(noMargin=", strFormat, ", xxxxSmall=", strFormat2, ", xxxsSmall=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat3, ", xxxSmall=", strFormat4, ", xxsSmall=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat5, ", xxSmallMinus=", strFormat6, ", xxSmall=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat7, ", xssSmall=", strFormat8, ", xsSmall=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat9, ", xSmallMinus=", strFormat10, ", xSmall=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat11, ", xSmallPlus=", strFormat12, ", smallMinus=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat13, ", small=", strFormat14, ", mediumMinus=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat15, ", medium=", strFormat16, ", mediumPlus=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat17, ", large=", strFormat18, ", largePlus=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat19, ", xLarge=", strFormat20, ", xLargePlus=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat21, ", xxLargeMinus=", strFormat22, ", xxLarge=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat23, ", xxxLarge=", strFormat24, ", xxxLargePlus=");
        StringBuilderAppender.appendPair(sbConcat5, strFormat25, ", onboardingTopPadding=", str, ", notificationUpsellAssetTopSpacing=");
        StringBuilderAppender.appendPair(sbConcat5, str2, ", notificationUpsellAssetBottomSpacing=", str3, ", filterPillCloseButtonSpacing=");
        StringBuilderAppender.appendPair(sbConcat5, str4, ", featuredVideoBottomSubtitleSpacing=", str5, ", videoInReelsSubtitlesBottomPadding=");
        StringBuilderAppender.appendPair(sbConcat5, str6, ", videoInReelsSubtitlesBottomPaddingNoCard=", str7, ", scrubTimeBottomPadding=");
        StringBuilderAppender.appendPair(sbConcat5, str8, ", upsellBottomSpacing=", str9, ", welcomeScreenBottomSpacing=");
        StringBuilderAppender.appendPair(sbConcat5, str10, ", limitedAccessContainerBottomSpacing=", str11, ", recipeVideoPackageCollectionSpacing=");
        // finish places the 0.17 and 62 values around the last label and adds the closing
        // parenthesis.
        return StringUtils2.finish(sbConcat5, str12, ", shareCircleButtonSpacing=", str13, ")");
    }

    public Spacing(int i) {}
}
