/*
 * Compose restart lambda that replays a ShowkaseComponentDetailScreenKt.e call, using the captured
 * parameters, state and two callbacks, whenever the runtime invokes it with a composer.
 */
package unnamed;

import com.airbnb.android.showkase.ui.ShowkaseComponentDetailScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShowkaseDetailComposable implements Function2 {
  public final Map parameters;
  public final ColorGroup state;
  public final Function1 onBack;
  public final Function1 onSelect;

  public ShowkaseDetailComposable(Map parameters, ColorGroup state, Function1 onBack, Function1 onSelect, int i) {
    this.parameters = parameters;
    this.state = state;
    this.onBack = onBack;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
    ((Integer) changedObject).intValue();
    // The change mask passed to invoke is not used; the flags passed on are always derived from 1.
    int changedFlags = ComposeUtilsKt.interleaveBits(1);
    ShowkaseComponentDetailScreenKt.e(parameters, state, onBack, onSelect, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
