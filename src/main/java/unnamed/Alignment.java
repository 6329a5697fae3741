/*
 * Computes a placement, packed into a long, from bounds, content size, layout direction and window
 * size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment {
    long align(RectBounds bounds, long size, LayoutDirection layoutDirection, long windowSize);
}
