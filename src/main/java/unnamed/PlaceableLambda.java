/*
 * Implements two placement lambdas over one captured p. Kind 0 places it at a horizontal offset
 * that depends on layout direction. Any other kind places it at (0, 0) via p.a.h.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableLambda implements Function1 {
   public final int kind;
   public final androidx.compose.ui.layout.p placeable;

   public PlaceableLambda(androidx.compose.ui.layout.p placeable, int kind) {
      this.kind = kind;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit result;
      switch (this.kind) {
         case 0:
            androidx.compose.ui.layout.p.a placementScope = (androidx.compose.ui.layout.p.a)argument;
            // The far-edge path needs both a non-Ltr direction and a nonzero f(). If f() is 0, the
            // left-aligned branch is used even in right-to-left layouts.
            if (placementScope.e() != LayoutDirection.Ltr && placementScope.f() != 0) {
               // right-to-left: place against the far edge of the parent
               long offset = (long)(placementScope.f() - this.placeable.a_4) << 32;
               androidx.compose.ui.layout.p.a.c(placementScope, this.placeable);
               this.placeable.f0(PackedOffset.add(offset, this.placeable.g), 0.0F, null);
            } else {
               androidx.compose.ui.layout.p.a.c(placementScope, this.placeable);
               // In the left-aligned path only g is applied, since the added offset is zero.
               this.placeable.f0(PackedOffset.add(0L, this.placeable.g), 0.0F, null);
            }

            result = Unit.INSTANCE;
            break;
         default:
            androidx.compose.ui.layout.p.a scope = (androidx.compose.ui.layout.p.a)argument;
            androidx.compose.ui.layout.p.a.h(scope, this.placeable, 0, 0);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
