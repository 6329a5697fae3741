/*
 * Provides a themed scope for composable content. Surface places colors, a surface style, a ripple
 * indication, shapes, selection colors derived from the primary color and a text style into
 * composition locals, then runs the content inside TextStyleContent. SurfaceWithDefaults fills
 * colors, shapes and text style from the current locals where the defaults mask asks, takes the
 * style from LocalSurfaceStyle, and calls Surface with a remapped changed mask.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;

public final class SurfaceKt2 {
   public static final StateFactory LocalSurfaceStyle;

   static {
      kotlin.b.b(new LazyValueFactory(1));
      DefaultStyleFactory defaultStyle = new DefaultStyleFactory(2);
      LocalSurfaceStyle = new StateFactory<>(defaultStyle);
   }

   public static final void Surface(ThemeColors colors, SurfaceStyle style, Shapes shapes, TextStyle2 textStyle, Function2 content,
         androidx.compose.runtime.a parentComposer, int changed) {
      GapComposer composer = parentComposer.h(904511636);
      // records which parameters changed since the last composition
      int dirty;
      // Each parameter owns a three-bit group of dirty, with colors in bits 1 to 3 and each later
      // parameter three bits higher. A group the caller left zero is filled with the 4 or 2 value
      // from the composer check.
      if ((changed & 6) == 0) {
         dirty = (composer.I(colors) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.I(style) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.I(shapes) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.I(textStyle) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.w(content) ? 16384 : 8192;
      }
      // The mask 0x2493 keeps bit 0 and the 2-bit of each group. With changed 0 and every check
      // false, dirty is 0x2492 (9362), so the second argument is false.
      if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.u0();
         if ((changed & 1) != 0 && !composer.b0()) {
            composer.C();
         }
         composer.U();
         RippleIndication ripple = Ripples.create(0.0F, 7, 0L, false);
         long primary = colors.primary;
         boolean primaryChanged = composer.e(primary);
         Object remembered = composer.v();
         // Selection colors are rebuilt when composer.e returns true for primary or when
         // composer.v gave back the marker at a_2.a; otherwise the stored instance is reused. The
         // second color is primary at alpha 0.4.
         if (primaryChanged || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new SelectionColors(primary, Color2.withAlpha(0.4F, primary));
            composer.p(remembered);
         }
         ProvidedValue[] values = new ProvidedValue[6];
         SelectionColors selectionColors = (SelectionColors) remembered;
         values[0] = ColorsLocal.LOCAL.provides(colors);
         values[1] = LocalSurfaceStyle.provides(style);
         values[2] = IndicationLocal.LOCAL.provides(ripple);
         values[3] = ShapesLocal.LOCAL.provides(shapes);
         values[4] = SelectionColorsLocal.LOCAL.provides(selectionColors);
         values[5] = TextStyleLocal.LOCAL.provides(textStyle);
         CompositionLocals.provide(values, ComposableLambdas.remember(-1750539308, new TextStyleContent(textStyle, content), composer), composer, 56);
      } else {
         composer.C();
      }
      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         // The restart lambda keeps the original changed mask, not dirty.
         scope.d = new RestartLambda(colors, style, shapes, textStyle, content, changed, 1);
      }
   }

   public static final void SurfaceWithDefaults(ThemeColors colors, Shapes shapes, TextStyle2 textStyle,
         Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> content,
         androidx.compose.runtime.a parentComposer, int changed, int defaults) {
      GapComposer composer = parentComposer.h(-449719819);
      // records which parameters changed since the last composition
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ((defaults & 1) == 0 && composer.I(colors) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // Shapes gets no comparison; its group is set to 0x10 outright and is cleared further
         // down.
         dirty |= 0x10;
      }
      if ((changed & 0x180) == 0) {
         dirty |= (defaults & 4) == 0 && composer.I(textStyle) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.w(content) ? 2048 : 1024;
      }
      ThemeColors resolvedColors;
      Shapes resolvedShapes;
      TextStyle2 resolvedTextStyle;
      if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.u0();
         int adjusted;
         // Here defaulted groups are cleared without reading locals. Bit 1 of defaults clears
         // colors, shapes is always cleared, and bit 4 also clears text style.
         if ((changed & 1) != 0 && !composer.b0()) {
            composer.C();
            if ((defaults & 1) != 0) {
               dirty &= ~0xe;
            }
            adjusted = dirty & ~0x70;
            if ((defaults & 4) != 0) {
               adjusted = dirty & ~0x3f0;
            }
         } else {
            // fills in the defaults from the current composition locals
            if ((defaults & 1) != 0) {
               colors = (ThemeColors) composer.K(ColorsLocal.LOCAL);
               dirty &= ~0xe;
            }
            // Shapes is read from ShapesLocal on this path whatever defaults holds, so the passed
            // shapes is replaced.
            shapes = (Shapes) composer.K(ShapesLocal.LOCAL);
            adjusted = dirty & ~0x70;
            if ((defaults & 4) != 0) {
               textStyle = (TextStyle2) composer.K(TextStyleLocal.LOCAL);
               adjusted = dirty & ~0x3f0;
            }
         }
         resolvedColors = colors;
         resolvedShapes = shapes;
         resolvedTextStyle = textStyle;
         composer.U();
         SurfaceStyle style = (SurfaceStyle) composer.K(LocalSurfaceStyle);
         int shifted = adjusted << 3;
         // Remaps the groups to Surface's layout. Colors stays in its bits, and the shift by 3
         // moves text style from 0x380 to 0x1c00 and content from 0x1c00 to 0xe000, so 256 becomes
         // 2048. The style and shapes groups stay zero.
         Surface(resolvedColors, style, resolvedShapes, resolvedTextStyle, content, composer,
               adjusted & 0xe | shifted & 0x1c00 | shifted & 0xe000);
      } else {
         composer.C();
         resolvedTextStyle = textStyle;
         resolvedShapes = shapes;
         resolvedColors = colors;
      }
      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         // Captures the resolved values, so a rerun sees the defaults already filled in, together
         // with the original masks.
         scope.d = new SurfaceDefaultsRestart(resolvedColors, resolvedShapes, resolvedTextStyle, content, changed, defaults);
      }
   }
}
