/*
 * Gives the filter UI sizes value-style equals, hashCode and toString, and each of these walks the
 * same twenty-nine constants in one fixed order. No value is stored in a field: every method
 * repeats the literals, so changing a size means editing all three methods at the matching
 * position.
 */
package unnamed;

/**
 * Size values of the filter UI: pill heights, the filters-panel header, panel gradients, the drag handle,
 * checkboxes, buttons and the folder pill and icon sizes. Every value is fixed, so all instances are equal.
 */
public final class FilterSize {
    public FilterSize() {}

    @Override
    public final boolean equals(Object o) {
        // Each DpFormat.areEqual call compares a constant with itself, so the result depends only
        // on identity or the instanceof check. Any FilterSize equals any other, and null or
        // another type gives false. The pairs follow toString order, which keeps this list aligned
        // with the other two methods when a value changes.
        return this == o || o instanceof FilterSize && DpFormat.areEqual(40.0F, 40.0F) && DpFormat.areEqual(20.0F, 20.0F)
                && DpFormat.areEqual(1.0F, 1.0F) && DpFormat.areEqual(9.0F, 9.0F) && DpFormat.areEqual(56.0F, 56.0F)
                && DpFormat.areEqual(35.0F, 35.0F) && DpFormat.areEqual(10.0F, 10.0F) && DpFormat.areEqual(0.75F, 0.75F)
                && DpFormat.areEqual(60.0F, 60.0F) && DpFormat.areEqual(32.0F, 32.0F) && DpFormat.areEqual(61.0F, 61.0F)
                && DpFormat.areEqual(5.0F, 5.0F) && DpFormat.areEqual(24.0F, 24.0F) && DpFormat.areEqual(1.0F, 1.0F)
                && DpFormat.areEqual(24.0F, 24.0F) && DpFormat.areEqual(200.0F, 200.0F) && DpFormat.areEqual(20.0F, 20.0F)
                && DpFormat.areEqual(32.0F, 32.0F) && DpFormat.areEqual(44.0F, 44.0F) && DpFormat.areEqual(20.0F, 20.0F)
                && DpFormat.areEqual(2.0F, 2.0F) && DpFormat.areEqual(8.0F, 8.0F) && DpFormat.areEqual(20.0F, 20.0F)
                && DpFormat.areEqual(14.0F, 14.0F) && DpFormat.areEqual(4.0F, 4.0F) && DpFormat.areEqual(36.0F, 36.0F)
                && DpFormat.areEqual(36.0F, 36.0F) && DpFormat.areEqual(17.0F, 17.0F) && DpFormat.areEqual(12.0F, 12.0F);
    }

    @Override
    public final int hashCode() {
        // Folds the constants in the same order as equals. The first hash is multiplied by 31,
        // each FloatHashing.combine call mixes in the next value with multiplier 31, and the hash
        // of the last value is added without another multiply. Because every input is a literal,
        // every instance gets the same hash, which keeps hashCode consistent with equals.
        int result = Float.hashCode(40.0F) * 31;
        result = FloatHashing.combine(20.0F, result, 31);
        result = FloatHashing.combine(1.0F, result, 31);
        result = FloatHashing.combine(9.0F, result, 31);
        result = FloatHashing.combine(56.0F, result, 31);
        result = FloatHashing.combine(35.0F, result, 31);
        result = FloatHashing.combine(10.0F, result, 31);
        result = FloatHashing.combine(0.75F, result, 31);
        result = FloatHashing.combine(60.0F, result, 31);
        result = FloatHashing.combine(32.0F, result, 31);
        result = FloatHashing.combine(61.0F, result, 31);
        result = FloatHashing.combine(5.0F, result, 31);
        result = FloatHashing.combine(24.0F, result, 31);
        result = FloatHashing.combine(1.0F, result, 31);
        result = FloatHashing.combine(24.0F, result, 31);
        result = FloatHashing.combine(200.0F, result, 31);
        result = FloatHashing.combine(20.0F, result, 31);
        result = FloatHashing.combine(32.0F, result, 31);
        result = FloatHashing.combine(44.0F, result, 31);
        result = FloatHashing.combine(20.0F, result, 31);
        result = FloatHashing.combine(2.0F, result, 31);
        result = FloatHashing.combine(8.0F, result, 31);
        result = FloatHashing.combine(20.0F, result, 31);
        result = FloatHashing.combine(14.0F, result, 31);
        result = FloatHashing.combine(4.0F, result, 31);
        result = FloatHashing.combine(36.0F, result, 31);
        result = FloatHashing.combine(36.0F, result, 31);
        result = FloatHashing.combine(17.0F, result, 31);
        return Float.hashCode(12.0F) + result;
    }

    @Override
    public final String toString() {
        // Each literal is formatted once by DpFormat.format, and the local name gives the label
        // that value appears under in the output.
        String tagPillHeight = DpFormat.format(40.0F);
        String tagPillCornerRadius = DpFormat.format(20.0F);
        String tagPillBorderWidth = DpFormat.format(1.0F);
        String tagPillCloseButtonSize = DpFormat.format(9.0F);
        String panelHeaderHeight = DpFormat.format(56.0F);
        String barDividerHeight = DpFormat.format(35.0F);
        String panelHeaderShadowElevation = DpFormat.format(10.0F);
        String panelHeaderDividerHeight = DpFormat.format(0.75F);
        String panelGradientWidth = DpFormat.format(60.0F);
        String quickFilterBarFadeWidth = DpFormat.format(32.0F);
        String dragHandleWidth = DpFormat.format(61.0F);
        String dragHandleHeight = DpFormat.format(5.0F);
        String chevronSize = DpFormat.format(24.0F);
        String panelDividerHeight = DpFormat.format(1.0F);
        String categoryRowMinHeight = DpFormat.format(24.0F);
        String hintMaxWidth = DpFormat.format(200.0F);
        String checkboxSize = DpFormat.format(20.0F);
        String panelFadeHeight = DpFormat.format(32.0F);
        String buttonHeight = DpFormat.format(44.0F);
        String buttonProgressSize = DpFormat.format(20.0F);
        String buttonProgressStrokeWidth = DpFormat.format(2.0F);
        String sortCornerRadius = DpFormat.format(8.0F);
        String iconSize = DpFormat.format(20.0F);
        String starIconSize = DpFormat.format(14.0F);
        String searchCheckboxShapeSize = DpFormat.format(4.0F);
        // The folder pill height and the folder search pill size both format 36, and several other
        // entries share 1, 20, 24 or 32. Values must therefore be matched by position, not by
        // number.
        String folderPillHeight = DpFormat.format(36.0F);
        String folderSearchPillSize = DpFormat.format(36.0F);
        String folderFilterIconSize = DpFormat.format(17.0F);
        String folderStarIconSize = DpFormat.format(12.0F);
        // The output is built in steps. TextBuilders.start opens the builder with the first label
        // and value. Each TextAppender.append call adds one value, a label, the next value and the
        // following label. TextFinisher.finish appends the last value and the closing parenthesis.
        // A new value needs a label and a slot in this chain, as well as in equals and hashCode.
        StringBuilder builder = TextBuilders.start("FilterSize(filterTagPillHeight=", tagPillHeight,
                ", filterTagPillCornerRadius=", tagPillCornerRadius, ", filterTagPillBorderWidth=");
        TextAppender.append(builder, tagPillBorderWidth, ", filterTagPillCloseButtonSize=", tagPillCloseButtonSize,
                ", filtersPanelHeaderHeight=");
        TextAppender.append(builder, panelHeaderHeight, ", filtersBarDividerHeight=", barDividerHeight,
                ", filtersPanelHeaderShadowElevation=");
        TextAppender.append(builder, panelHeaderShadowElevation, ", filterPanelHeaderDividerHeight=",
                panelHeaderDividerHeight, ", filterPanelGradientWidth=");
        TextAppender.append(builder, panelGradientWidth, ", quickFilterBarFadeWidth=", quickFilterBarFadeWidth,
                ", filterPanelDragHandleWidth=");
        TextAppender.append(builder, dragHandleWidth, ", filterPanelDragHandleHeight=", dragHandleHeight,
                ", filterPanelChevronSize=");
        TextAppender.append(builder, chevronSize, ", filterPanelDividerHeight=", panelDividerHeight,
                ", filterPanelCategoryRowMinHeight=");
        TextAppender.append(builder, categoryRowMinHeight, ", filterPanelHintMaxWidth=", hintMaxWidth,
                ", filterPanelCheckboxSize=");
        TextAppender.append(builder, checkboxSize, ", filterPanelFadeHeight=", panelFadeHeight,
                ", filterPanelButtonHeight=");
        TextAppender.append(builder, buttonHeight, ", filterPanelButtonProgressSize=", buttonProgressSize,
                ", filterPanelButtonProgressStrokeWidth=");
        TextAppender.append(builder, buttonProgressStrokeWidth, ", filterSortCornerRadius=", sortCornerRadius,
                ", filterIconSize=");
        TextAppender.append(builder, iconSize, ", filterStarIconSize=", starIconSize,
                ", filterSearchCheckboxShapeSize=");
        TextAppender.append(builder, searchCheckboxShapeSize, ", folderPillHeight=", folderPillHeight,
                ", folderSearchPillSize=");
        TextAppender.append(builder, folderSearchPillSize, ", folderFilterIconSize=", folderFilterIconSize,
                ", folderStarIconSize=");
        return TextFinisher.finish(builder, folderStarIconSize, ")");
    }

    /**
     * Takes an int and ignores it, so the instance cannot be told apart from one made with the
     * no-argument constructor.
     */
    public FilterSize(int i) {}
}
