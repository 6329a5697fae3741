/*
 * Holds the inputs of one layout pass and, when invoked with a placement scope, places children.
 * Each constructor fixes the variant and stores its arguments in untyped fields, which invoke
 * casts back by variant. Variant 0 hands one placeable, its measured child and the box policy's
 * alignment to BoxPlacement.placeChild. Any other variant walks an array of placeables and pairs
 * each with a precomputed position. The layout direction is read from the shared scope at
 * placement time, not at construction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Places measured children: variant 0 places a single child in a box, variant 1 places a list of children.
public final class LayoutPlacer implements Function1 {
   /**
    * Chooses the branch in invoke; the constructors only set 0 or 1, and every value but 0 takes
    * the list branch.
    */
   public final int variant;
   public final Object placeableData;
   public final Object policyData;
   public final LayoutScope scope;
   public final int width;
   public final int height;
   public final Object layoutData;

   /**
    * List variant: layoutData must hold at least one position per placeable, or the loop reads
    * past the end of the array.
    */
   public LayoutPlacer(PlaceableItem[] placeableData, CrossAxisPolicy policyData, int width, int height, LayoutScope scope, int[] layoutData) {
      this.variant = 1;
      this.placeableData = placeableData;
      this.policyData = policyData;
      this.width = width;
      this.height = height;
      this.scope = scope;
      this.layoutData = layoutData;
   }

   /**
    * Single-child variant: from layoutData only the box policy's alignment is used.
    */
   public LayoutPlacer(PlaceableItem placeableData, MeasuredChild policyData, LayoutScope scope, int width, int height, BoxPolicy layoutData) {
      this.variant = 0;
      this.placeableData = placeableData;
      this.policyData = policyData;
      this.scope = scope;
      this.width = width;
      this.height = height;
      this.layoutData = layoutData;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      int variant = this.variant;
      Object layoutData = this.layoutData;
      LayoutScope scope = this.scope;
      Object policyData = this.policyData;
      Object placeableData = this.placeableData;
      switch (variant) {
         case 0:
            PlaceableItem placeable = (PlaceableItem)placeableData;
            MeasuredChild measurable = (MeasuredChild)policyData;
            BoxPolicy boxPolicy = (BoxPolicy)layoutData;
            // scopeArg must be of this placement type; any other argument fails the cast with a
            // ClassCastException.
            androidx.compose.ui.layout.i placementScope = (androidx.compose.ui.layout.i)scopeArg;
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            ChildAlignment alignment = boxPolicy.alignment;
            BoxPlacement.placeChild(placementScope, placeable, measurable, layoutDirection, this.width, height, alignment);
            return Unit.INSTANCE;
         default:
            PlaceableItem[] placeables = (PlaceableItem[])placeableData;
            CrossAxisPolicy crossAxisPolicy = (CrossAxisPolicy)policyData;
            int[] positions = (int[])layoutData;
            androidx.compose.ui.layout.i rowScope = (androidx.compose.ui.layout.i)scopeArg;
            int index = 0;

            for(; index < placeables.length; ++index) {
               PlaceableItem item = placeables[index];
               Object parentData = item.getParentData();
               ChildLayoutData childData;
               // A child whose parent data is not ChildLayoutData, including null, gets no
               // per-child alignment and falls back to the policy.
               if (parentData instanceof ChildLayoutData) {
                  childData = (ChildLayoutData)parentData;
               } else {
                  childData = null;
               }

               LayoutDirection direction = scope.getLayoutDirection();
               ChildCrossAlignment crossAlignment;
               if (childData != null) {
                  crossAlignment = childData.crossAxisAlignment;
               } else {
                  crossAlignment = null;
               }

               int space = this.width;
               int offset;
               // A per-child alignment wins over the policy default, and it also receives the item
               // and height, which the policy's align call does not.
               if (crossAlignment != null) {
                  offset = crossAlignment.alignChild(space, item.width, direction, item, height);
               } else {
                  // Example: with width 100 and an item 40 wide, the policy's alignment gets (40,
                  // 100, direction), and its result becomes the offset.
                  offset = crossAxisPolicy.crossAlignment.align(item.width, space, direction);
               }

               // Pairs the alignment offset with this child's entry in positions, so positions
               // must follow the order of placeables.
               androidx.compose.ui.layout.i.h(rowScope, item, offset, positions[index]);
            }

            return Unit.INSTANCE;
      }
   }
}
