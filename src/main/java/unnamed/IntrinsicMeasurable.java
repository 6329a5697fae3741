/*
 * Minimum intrinsic width and height queries, each in a form taking only a FloatReader and a form
 * that also takes a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurable {
  int minIntrinsicWidth(FloatReader reader);

  int minIntrinsicWidthForDirection(FloatReader reader, LayoutDirection layoutDirection);

  int minIntrinsicHeight(FloatReader reader);

  int minIntrinsicHeightForDirection(FloatReader reader, LayoutDirection layoutDirection);
}
