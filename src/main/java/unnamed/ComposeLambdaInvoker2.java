/*
 * Captures every argument of one SectionComposablesKt.section call and replays that call when
 * invoked with a composer, so the same section can be composed again from a stored Function2. The
 * composer comes from the first argument; the integer second argument is unboxed but not used. The
 * stored changed and defaults masks are run through ChangedFlags.update before being passed on.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker2 implements Function2 {
  public final androidx.compose.ui.b composeModifier;
  public final ToggleState toggleState;
  public final boolean enabled;
  public final Function0 onClick;
  public final float padding;
  public final ElementSpec elementSpec;
  public final ShapeSpec shapeSpec;
  public final boolean expanded;
  public final Function2 content;
  public final ComposableLambdaImpl title;
  public final ComposableLambdaImpl trailing;
  /**
   * Changed-flag mask for section; bit 0 is forced on before each replay.
   */
  public final int changed;
  /**
   * Defaults mask for section, passed through ChangedFlags.update and otherwise unmodified.
   */
  public final int defaults;

  public ComposeLambdaInvoker2(androidx.compose.ui.b bVar, ToggleState toggleState, boolean z, Function0 function0, float f, ElementSpec elementSpec, ShapeSpec shapeSpec, boolean z2, Function2 function2, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i, int i2) {
    this.composeModifier = bVar;
    this.toggleState = toggleState;
    this.enabled = z;
    this.onClick = function0;
    this.padding = f;
    this.elementSpec = elementSpec;
    this.shapeSpec = shapeSpec;
    this.expanded = z2;
    this.content = function2;
    this.title = composableLambdaImpl;
    this.trailing = composableLambdaImpl2;
    this.changed = i;
    this.defaults = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
    ((Integer) obj2).intValue();
    // OR-ing 1 sets bit 0 every time; for example, changed 6 becomes 7 before ChangedFlags.update.
    int u = ChangedFlags.update(this.changed | 1);
    int u2 = ChangedFlags.update(this.defaults);
    SectionComposablesKt.section(this.composeModifier, this.toggleState, this.enabled, this.onClick, this.padding, this.elementSpec, this.shapeSpec, this.expanded, this.content, this.title, this.trailing, aVar, u, u2);
    return Unit.INSTANCE;
  }
}
