/*
 * Compose measure policy that sizes the layout to its largest child. Each child is measured with
 * the incoming constraints; the layout width and height are the largest child width and height,
 * each raised to the incoming minimum. The measured list goes to a LambdaDispatcherOne for
 * placement. With no children, the empty-iterator branch calls StringConcat.throwNoSuchElement
 * instead of building a result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;

public final class MaxSizeMeasurePolicy2 implements MeasurePolicy {
   /**
    * One shared instance, since the policy keeps no state.
    */
   public static final MaxSizeMeasurePolicy2 INSTANCE;

   static {
      INSTANCE = new MaxSizeMeasurePolicy2();
   }

   @Override
   public final MeasureResult measure(androidx.compose.ui.layout.l scope, List<? extends MeasurableLayout> measurables, long constraints) {
      // children are measured without minimum size
      long childConstraints = ConstraintsHelper.copy(constraints, 0, 0, 0, 0, 10);
      // The list is sized to the number of measurables, so it is filled without growing.
      ArrayList placeables = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(measurables, 10));
      Iterator<? extends MeasurableLayout> iterator = measurables.iterator();
      while (iterator.hasNext()) {
         placeables.add(iterator.next().measure(childConstraints));
      }

      Iterator widthIterator = placeables.iterator();
      if (widthIterator.hasNext()) {
         // The maximum starts from the first placeable's a_4, which is why an empty list cannot go
         // down this branch.
         int maxWidth = ((androidx.compose.ui.layout.p) widthIterator.next()).a_4;

         while(widthIterator.hasNext()) {
            int width = ((androidx.compose.ui.layout.p) widthIterator.next()).a_4;
            if (maxWidth < width) {
               maxWidth = width;
            }
         }

         // Example: child widths 40 and 120 with a minimum width of 100 give 120, while widths 40
         // and 60 give 100.
         int layoutWidth = Integer.max(maxWidth, ConstraintsHelper.getMinWidth(constraints));
         Iterator heightIterator = placeables.iterator();
         if (heightIterator.hasNext()) {
            int maxHeight = ((androidx.compose.ui.layout.p) heightIterator.next()).c;

            while(heightIterator.hasNext()) {
               int height = ((androidx.compose.ui.layout.p) heightIterator.next()).c;
               if (maxHeight < height) {
                  maxHeight = height;
               }
            }

            // Height follows the same rule using each placeable's c and the minimum height from
            // the incoming constraints.
            return androidx.compose.ui.layout.l.q1(scope, layoutWidth, Integer.max(maxHeight, ConstraintsHelper.getMinHeight(constraints)), new LambdaDispatcherOne(1, placeables));
         } else {
            StringConcat.throwNoSuchElement();
            return null;
         }
      } else {
         StringConcat.throwNoSuchElement();
         return null;
      }
   }
}
