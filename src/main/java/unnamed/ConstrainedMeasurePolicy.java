/*
 * Measures a layout at the full maximum width and height of the incoming constraints, and leaves
 * placement of the measurables to a PlacementLambda built with code 3 from the measurables and
 * this policy.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasureResult;

public final class ConstrainedMeasurePolicy implements MeasurePolicy {
   public final Function0<Boolean> condition;

   public ConstrainedMeasurePolicy(Function0<Boolean> condition) {
      this.condition = condition;
   }

   @Override
   public final MeasureResult measure(androidx.compose.ui.layout.l scope, List<? extends MeasurableItem> measurables, long constraints) {
      return androidx.compose.ui.layout.l.q1(scope, ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), new PlacementLambda(3, measurables, this));
   }

	}
