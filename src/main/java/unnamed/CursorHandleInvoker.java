/*
 * Semantics block that stores handle info under handleInfoKey. The info names the Cursor handle at
 * the captured position, anchored in the middle, with the flag set to true.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorHandleInvoker implements Function1 {
   public final long cursorPosition;

   public CursorHandleInvoker(long cursorPosition) {
      this.cursorPosition = cursorPosition;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsPropertySetter setter = (SemanticsPropertySetter)receiver;
      androidx.compose.ui.semantics.c key = HandleSemantics.handleInfoKey;
      Handle handle = Handle.Cursor;
      SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
      // The position is passed through exactly as captured at construction.
      long position = this.cursorPosition;
      setter.set(key, new HandleInfo(handle, position, anchor, true));
      return Unit.INSTANCE;
   }
}
