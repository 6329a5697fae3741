/*
 * Value object for eight fixed dp sizes of a home page layout. Equality, hashing and the text form
 * all use the same constant values, so every instance equals every other and all share one hash
 * code.
 */
package unnamed;

public final class HomePageSizes {
    public HomePageSizes() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof HomePageSizes && Dp.areEqual(48.0f, 48.0f) && Dp.areEqual(1.0f, 1.0f) && Dp.areEqual(28.0f, 28.0f) && Dp.areEqual(3.0f, 3.0f) && Dp.areEqual(470.0f, 470.0f) && Dp.areEqual(224.0f, 224.0f) && Dp.areEqual(94.0f, 94.0f) && Dp.areEqual(4.0f, 4.0f);
    }

    @Override
    public final int hashCode() {
        // The hash folds the eight constants with multiplier 31, in the same order toString prints
        // them.
        return Float.hashCode(4.0f) + HashUtils.combine(94.0f, HashUtils.combine(224.0f, HashUtils.combine(470.0f, HashUtils.combine(3.0f, HashUtils.combine(28.0f, HashUtils.combine(1.0f, Float.hashCode(48.0f) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String strH = Dp.format(48.0f);
        String strH2 = Dp.format(1.0f);
        String strH3 = Dp.format(28.0f);
        String strH4 = Dp.format(3.0f);
        String strH5 = Dp.format(470.0f);
        String strH6 = Dp.format(224.0f);
        String strH7 = Dp.format(94.0f);
        String strH8 = Dp.format(4.0f);
        StringBuilder sbB = ErrorHelpers.builderOf("HPSize(homeHeaderHeight=", strH, ", headerDividerHeight=", strH2, ", menuImageSize=");
        MessageFormat.appendPairs(sbB, strH3, ", recipeCreatorNameSpace=", strH4, ", rotdContainerHeight=");
        MessageFormat.appendPairs(sbB, strH5, ", rotdImageHeight=", strH6, ", recentArticleImageSize=");
        return StringUtils2.finish(sbB, strH7, ", recentArticleImageCornerRadius=", strH8, ")");
    }

    /**
     * Behaves like the no-argument constructor; the int argument is ignored.
     */
    public HomePageSizes(int i) {
    }
}
