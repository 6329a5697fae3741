/*
 * A two-argument function that calls ErrorDialogDismiss again with the captured modifier, click
 * handler, seed and config, using its first argument as the composer and ignoring the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker9
  implements Function2 {
  public final androidx.compose.ui.b modifier;
  public final Function0 onClick;
  public final long seed;
  public final DismissConfig config;

  /**
   * The final int is accepted but not stored.
   */
  public ComposableInvoker9(androidx.compose.ui.b modifier, Function0 onClick, long seed, DismissConfig config, int i) {
    this.modifier = modifier;
    this.onClick = onClick;
    this.seed = seed;
    this.config = config;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
    // The flags passed on are computed from the constant 1 on every call, not from the second
    // argument.
    int i = ComposeUtilsKt.interleaveBits(1);
    ErrorDialogComposables.ErrorDialogDismiss(this.modifier, this.onClick, this.seed, this.config, composer, i);
    return Unit.INSTANCE;
  }
}
