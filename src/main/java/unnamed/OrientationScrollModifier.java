/*
 * Produces a scrollable modifier from an OrientedScrollState inside a composed-modifier callback.
 * It first reads the state's orientation and the layout direction. It then obtains three objects
 * from the composer or creates them: an update function over the state, a scrollable state built
 * around that function, and an OffsetScrollController over both. Finally it passes them, together
 * with the orientation and two flags, to gestures.m.b.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class OrientationScrollModifier implements ComposableFunction3 {
   public final OrientedScrollState state;
   public final boolean reverseScrolling;
   public final ScrollInteractionSource flingBehavior;

   public OrientationScrollModifier(
      OrientedScrollState state, boolean reverseScrolling, ScrollInteractionSource flingBehavior
   ) {
      this.state = state;
      this.reverseScrolling = reverseScrolling;
      this.flingBehavior = flingBehavior;
   }

   @Override
   public final Object createModifier(Object $this$composed, Object it, Object changed) {
      MutableValue orientationState = this.state.orientationState;
      Composer $composer = (Composer)it;
      ((Integer)changed).getClass();
      $composer.J(-2137546592);
      boolean isRtl = $composer.K(CompositionLocalsKt.n) == LayoutDirection.Rtl;
      // True when the orientation is vertical or the layout is not right-to-left; only a
      // horizontal orientation under Rtl gives false.
      boolean orientationRtl = (Orientation)((StateHolder)orientationState).getValue() == Orientation.Vertical || !isRtl;
      boolean stateChanged = $composer.I(this.state);
      Object rememberedUpdate = $composer.v();
      Composer.a_2.a empty = Composer.a_2.a;
      if (stateChanged || rememberedUpdate == empty) {
         rememberedUpdate = new UnaryAction(2, this.state);
         $composer.p(rememberedUpdate);
      }

      MutableValue offsetUpdate = androidx.compose.runtime.n.j((Function1)rememberedUpdate, $composer);
      Object rememberedState = $composer.v();
      if (rememberedState == empty) {
         ActionHandler2 interceptOffsetUpdates = new ActionHandler2(3, offsetUpdate);
         androidx.compose.foundation.gestures.d scrollableState = new androidx.compose.foundation.gestures.d(interceptOffsetUpdates);
         $composer.p(scrollableState);
         rememberedState = scrollableState;
      }

      OffsetScrollableState raw = (OffsetScrollableState)rememberedState;
      boolean controllerChanged = $composer.I(raw) | $composer.I(this.state);
      Object rememberedController = $composer.v();
      if (controllerChanged || rememberedController == empty) {
         rememberedController = new OffsetScrollController(raw, this.state);
         $composer.p(rememberedController);
      }

      // The reverse flag equals reverseScrolling only while the state's float offset is nonzero.
      // At offset 0.0 it is false even if reverseScrolling is true.
      Modifier scrollable = androidx.compose.foundation.gestures.m.b(
         (OffsetScrollController)rememberedController,
         (Orientation)((StateHolder)orientationState).getValue(),
         this.reverseScrolling && ((FloatStateValue)this.state.offsetHolder).getFloatValue() != 0.0F,
         orientationRtl,
         this.flingBehavior
      );
      $composer.D();
      return scrollable;
   }
}
