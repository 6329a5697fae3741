/*
 * Applies one of several small functions to its argument, chosen by kind when constructed. Kinds 0
 * and 4 unwrap a ContextWrapper to its base context and give null for any other context. Kind 1
 * yields an empty string, 2 quotes a string, 3 returns Unit, 5 reads a node's data and 6 sets a
 * semantics property. Any other kind packs a float pair into one long.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
  public final int kind;

  public SwitchFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object t) {
    int kind = this.kind;
    Context context = null;
    switch (kind) {
      case 0:
        Context ctx = (Context) t;
        if (ctx instanceof ContextWrapper) {
          return ((ContextWrapper) ctx).getBaseContext();
        }
        return context;
      case 1:
        return "";
      case 2:
        // For example, abc becomes 'abc', and a null string becomes 'null'.
        return "'" + ((String) t) + '\'';
      case 3:
        androidx.compose.ui.layout.p.a placementScope = (androidx.compose.ui.layout.p.a) t;
        return Unit.INSTANCE;
      case 4:
        Context ctx2 = (Context) t;
        if (ctx2 instanceof ContextWrapper) {
          return ((ContextWrapper) ctx2).getBaseContext();
        }
        return context;
      case 5:
        Node it = (Node) t;
        return it.data;
      case 6:
        SemanticsPropertySetter setProperty = (SemanticsPropertySetter) t;
        androidx.compose.ui.semantics.c invalidateSemantics = SemanticsProperties.B;
        Unit unit = Unit.INSTANCE;
        setProperty.set(invalidateSemantics, unit);
        return unit;
      default:
        FloatPair pair = (FloatPair) t;
        float x = pair.x;
        float y = pair.y;
        // Packs x into the high 32 bits and y into the low 32 bits.
        long xBits = Float.floatToRawIntBits(x);
        // The mask keeps a negative y from sign-extending over x's bits; for x 1.0f and y 2.0f the
        // result is 0x3F80000040000000.
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        return new PackedOffset(packed);
    }
  }
}
