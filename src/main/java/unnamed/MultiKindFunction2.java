/*
 * Acts as one of three save functions chosen by kind: 0 returns the drawer's current value, 1
 * packs the lazy list's h() and i() into a two-element list, and any other kind delegates to the
 * value's saveValue(). A value of the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import kotlin.jvm.functions.Function2;

public final class MultiKindFunction2 implements Function2 {
   public final int kind;

   public MultiKindFunction2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object value) {
      int kind = this.kind;
      SaveScope saveScope = (SaveScope) scope;
      switch (kind) {
         case 0:
            return (DrawerValue) ((ObservableState) ((DrawerStateHolder) value).anchoredState.currentValue).getValue();
         case 1: {
            Integer[] integers = new Integer[2];
            androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) value;
            integers[0] = listState.h();
            integers[1] = listState.i();
            return Lists.of(integers);
         }
         default:
            return ((SaveSource) value).saveValue();
      }
   }
}
