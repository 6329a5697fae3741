/*
 * Ignores its children and reports a layout sized to the incoming constraints' minimum width and
 * minimum height, with a fixed placement lambda.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureResult;

public final class IdentityMeasurePolicy implements MeasurePolicy {
    public static final IdentityMeasurePolicy instance = new IdentityMeasurePolicy();

    @Override
    public final MeasureResult measure(androidx.compose.ui.layout.l measure, List<? extends MeasurableLayout> measurables, long constraints) {
        return androidx.compose.ui.layout.l.q1(measure, ConstraintsValues.minWidth(constraints), ConstraintsValues.minHeight(constraints), new PlacementLambda(1));
    }
}
