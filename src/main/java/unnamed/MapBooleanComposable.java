/*
 * Replays a MapSection call with the stored entries and enabled flag as a Function2 of the
 * composer.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapBooleanComposable implements Function2 {
  public final Map entries;
  public final boolean enabled;

  public MapBooleanComposable(Map entries, boolean enabled, int mask) {
    this.entries = entries;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The changed flags are the constant 1, put through interleaveBits, on every call.
    MapSectionKt.MapSection(this.entries, this.enabled, (androidx.compose.runtime.Composer) composer, ComposeUtilsKt.interleaveBits(1));
    return Unit.INSTANCE;
  }
}
