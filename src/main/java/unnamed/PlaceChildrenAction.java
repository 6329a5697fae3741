/*
 * Placement step for a Compose layout that positions five groups of already-measured children.
 * Each group gets a fixed x and a y derived from the stored heights. Leading children go at
 * topHeight, top children at 0, and center children at totalHeight minus bottomPadding. Bottom and
 * trailing children go at totalHeight minus their own optional insets. Only trailing children move
 * off x = 0.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildrenAction implements Function1 {

    public final ArrayList leadingPlaceables;
    public final ArrayList topPlaceables;
    public final ArrayList centerPlaceables;
    public final ArrayList bottomPlaceables;
    public final ArrayList trailingPlaceables;
    public final int topHeight;
    public final int totalHeight;
    public final int bottomPadding;
    /**
     * Null is treated as an inset of 0.
     */
    public final Integer bottomInset;
    /**
     * Only its left value is read, as the x of trailing children, and null gives x = 0.
     */
    public final BoundsHolder startPadding;
    public final Integer trailingInset;

    public PlaceChildrenAction(ArrayList leadingPlaceables, ArrayList topPlaceables, ArrayList centerPlaceables, ArrayList bottomPlaceables, ArrayList trailingPlaceables, int topHeight, int totalHeight, int bottomPadding, Integer bottomInset, BoundsHolder startPadding, Integer trailingInset) {
        this.leadingPlaceables = leadingPlaceables;
        this.topPlaceables = topPlaceables;
        this.centerPlaceables = centerPlaceables;
        this.bottomPlaceables = bottomPlaceables;
        this.trailingPlaceables = trailingPlaceables;
        this.topHeight = topHeight;
        this.totalHeight = totalHeight;
        this.bottomPadding = bottomPadding;
        this.bottomInset = bottomInset;
        this.startPadding = startPadding;
        this.trailingInset = trailingInset;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.ui.layout.Placeable.PlacementScope placeScope = (androidx.compose.ui.layout.Placeable.PlacementScope)scope;
        // The groups are placed in this fixed order, leading first and trailing last.
        for(Object placeable : this.leadingPlaceables) {
            androidx.compose.ui.layout.Placeable.PlacementScope.place(placeScope, ((LayoutPlaceable)placeable), 0, this.topHeight);
        }

        for(Object placeable : this.topPlaceables) {
            androidx.compose.ui.layout.Placeable.PlacementScope.place(placeScope, ((LayoutPlaceable)placeable), 0, 0);
        }

        for(Object placeable : this.centerPlaceables) {
            // Example: totalHeight 800 and bottomPadding 56 put these children at y = 744.
            androidx.compose.ui.layout.Placeable.PlacementScope.place(placeScope, ((LayoutPlaceable)placeable), 0, this.totalHeight - this.bottomPadding);
        }

        for(Object placeable : this.bottomPlaceables) {
            // With a null inset, y equals totalHeight itself, for example 800.
            int inset = this.bottomInset != null ? this.bottomInset.intValue() : 0;
            androidx.compose.ui.layout.Placeable.PlacementScope.place(placeScope, ((LayoutPlaceable)placeable), 0, this.totalHeight - inset);
        }

        for(Object placeable : this.trailingPlaceables) {
            // Example: left 16, trailingInset 48 and totalHeight 800 give position (16, 752).
            int left = this.startPadding != null ? this.startPadding.left : 0;
            int inset = this.trailingInset != null ? this.trailingInset.intValue() : 0;
            androidx.compose.ui.layout.Placeable.PlacementScope.place(placeScope, ((LayoutPlaceable)placeable), left, this.totalHeight - inset);
        }

        // Returns Unit because the lambda only places children and produces no value.
        return Unit.INSTANCE;
    }
}
