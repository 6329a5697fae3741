/*
 * Captures the arguments of one CheckedRow call so it can be replayed as a Function2 taking the
 * composer; each invoke calls CheckedRow again with the same checked state, value, colors and
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

public final class CheckedComposableCall implements Function2 {
  public final Boolean checked;
  public final Object value;
  public final LifecycleOwner colors;
  public final Function1 onCheckedChange;
  public final int changed;

  public CheckedComposableCall(Boolean checked, Object value, LifecycleOwner colors, Function1 onCheckedChange, int changed) {
    this.checked = checked;
    this.value = value;
    this.colors = colors;
    this.onCheckedChange = onCheckedChange;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    // The stored changed flags go in with bit 0 forced on, e.g. 4 becomes 5, and then pass through
    // interleaveBits.
    CheckedRowKt.CheckedRow(this.checked, this.value, this.colors, this.onCheckedChange, (androidx.compose.runtime.Composer) composer, ComposeUtilsKt.interleaveBits(this.changed | 1));
    return Unit.INSTANCE;
  }
}
