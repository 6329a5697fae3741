/*
 * Read-only queries about a scrollable layout: how many items it has, which are visible, its
 * orientation, spacing and viewport size, and whether it is reversed.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public interface ScrollLayoutInfo {
    int getCount();

    int getFirstVisibleIndex();

    int getLastVisibleIndex();

    Orientation getOrientation();

    SnapAlignment getScrollState();

    int getSpacing();

    long getViewportSize();

    boolean isReverse();

    List<LayoutItemInfo> getItems();
}
