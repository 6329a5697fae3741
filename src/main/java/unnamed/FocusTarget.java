/*
 * Describes a modifier node that exposes its focus state and says whether focus may move in a
 * given direction.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public interface FocusTarget extends ModifierNodeHandle {
  FocusStateImpl getFocusState();

  boolean canMoveFocus(int direction);
}
