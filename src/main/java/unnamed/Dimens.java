/*
 * Holds a shared padding spec that is built once, when the class loads.
 */
package unnamed;

public final class Dimens {
  public static final InsetSpec CardPadding;

  static {
    androidx.compose.ui.b baseModifier = BaseModifiers.ROOT;
    InsetSpec padding = ComposeUtils.insetsOf(0.0F, 4.0F, 0.0F, 10);
    CardPadding = padding;
  }
}
