/*
 * Recomposition callback that calls ContentSection again with the captured state, modifier, flags
 * and index. It uses the Integer passed as the second argument only for a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda12 implements Function2 {
  public final AdVisibility state;

  public final androidx.compose.ui.b modifier;

  public final boolean enabled;

  public final boolean visible;

  public final int flags;

  public final int index;

  public ContentLambda12(AdVisibility state, androidx.compose.ui.b modifier, boolean enabled,
      boolean visible, int flags, int index) {
    this.state = state;
    this.modifier = modifier;
    this.enabled = enabled;
    this.visible = visible;
    this.flags = flags;
    this.index = index;
  }

  @Override
  public final Object invoke(Object slot, Object interleavedBits) {
    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) slot;
    ((Integer) interleavedBits).getClass();
    // Sets bit 1 on the captured flags before running them through interleaveBits, so the call
    // always carries that bit whatever the original flags held.
    int _data = ComposeUtilsKt.interleaveBits(flags | 1);
    ContentSectionKt.ContentSection(state, modifier, enabled, visible, composer, _data, index);
    return Unit.INSTANCE;
  }
}
