/*
 * A layout step run with a measure scope, a measurable and constraints, which measures the child
 * at an enlarged fixed size and reports the original max width. The two padding values pass
 * through scope.g0 into ints before they are used.
 */
package unnamed;

public final class PaddedMeasurePolicy implements TriFunction {
    public final float horizontalPadding;
    public final float verticalPadding;

    public PaddedMeasurePolicy(float horizontalPadding, float verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    // Measures the child wider than the incoming max width by both paddings and shifts it back by the first one.
    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        androidx.compose.ui.layout.l scope = (androidx.compose.ui.layout.l) scopeArg;
        MeasurableLayout measurables = (MeasurableLayout) measurableArg;
        LayoutConstraints constraints = (LayoutConstraints) constraintsArg;
        scope.getClass();
        measurables.getClass();

        int horizontalPaddingPx = scope.g0(horizontalPadding);
        int verticalPaddingPx = scope.g0(verticalPadding);
        // Example: max width 300 with padding ints 16 and 8 gives space 324, sent as both leading
        // size arguments of copyDefault; the layout then reports 300 wide, uses placeable.c as its
        // other size and hands 16 to NegativeOffsetPlacer.
        int space = LayoutConstraints.maxWidth(constraints.value) + horizontalPaddingPx + verticalPaddingPx;
        androidx.compose.ui.layout.p placeable = measurables.measure(
                LayoutConstraints.copyDefault(constraints.value, space, space, 0, 0, 12));
        return androidx.compose.ui.layout.l.q1(scope, LayoutConstraints.maxWidth(constraints.value), placeable.c,
                new NegativeOffsetPlacer(placeable, horizontalPaddingPx));
    }
}
