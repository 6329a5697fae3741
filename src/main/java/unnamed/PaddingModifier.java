/*
 * Measures its child wider than the incoming maximum by both paddings and places it shifted by the
 * start padding.
 */
package unnamed;

public final class PaddingModifier implements ComposableFunction32 {
    public PaddingModifier(float startPaddingDp, float endPaddingDp) {
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }

    @Override
    public final Object invoke(Object scope, Object measurableArg, Object constraintsArg) {
        MeasureScope measureScope = (MeasureScope) scope;
        SliderState measurable = (SliderState) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        int startPadding = measureScope.roundToPx(this.startPaddingDp);
        int endPadding = measureScope.roundToPx(this.endPaddingDp);
        // Example: a maxWidth of 300px with paddings of 16dp and 8dp at density 2 gives 300 + 32 +
        // 16 = 348px.
        int paddedWidth = Constraints.maxWidthOf(constraints.value) + startPadding + endPadding;

        Placeable placeable = measurable.measure(Constraints.createConstraints(constraints.value, paddedWidth, paddedWidth, 0, 0, 12));
        // The result reports the incoming max width, and PlacementBlock receives the placeable and
        // the start padding in pixels.
        return MeasureScope.layout(
            measureScope,
            Constraints.maxWidthOf(constraints.value),
            placeable.width,
            new PlacementBlock(placeable, startPadding, 2));
    }

    public final float startPaddingDp;
    public final float endPaddingDp;
}
