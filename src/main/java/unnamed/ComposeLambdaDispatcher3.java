/*
 * One Function2 class stands in for several unrelated two-argument callbacks, and kind, fixed at
 * construction, picks which branch invoke runs. captured holds the single object that branch needs
 * and is cast to a different type in each case. Kinds 0, 1, 5 and 6 are composable bodies that
 * emit content only when composer.o accepts the flags and otherwise call composer.C. Kind 2
 * computes bottom-sheet anchors and a target value, kinds 3, 4 and the default forward their
 * arguments to a view model, navigator or Function1, and kind 7 renders the colour palette screen.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.eventtracker.devsettings.logviewer.EventGateEventViewerActivity;
import com.peltador.cooking.common.models.SearchReferringSource;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.fragments.SearchFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher3 implements Function2 {
   /**
    * Values 0 to 7 have their own branches; any other value falls to the default branch, which
    * expects captured to be a Function1 and both arguments to be Strings.
    */
   public final int kind;
   /**
    * Its type must match kind, because each branch casts it; a mismatched pair fails with
    * ClassCastException only when invoke runs.
    */
   public final Object captured;
   public ComposeLambdaDispatcher3(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }
   /**
    * The int parameter is ignored; this constructor always produces the kind-7 behaviour.
    */
   public ComposeLambdaDispatcher3(androidx.compose.ui.b modifier, int unused) {
      this.kind = 7;
      this.captured = modifier;
   }
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.kind) {
         case 0:
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
            int i = (Integer) arg2;
            int initialCount = EventGateEventViewerActivity.INITIAL_COUNT;
            // The condition is false only when the low two bits of the flags equal 2: i = 2 gives
            // false, while i = 0, 1 or 3 gives true.
            boolean others = (i & 3) != 2;
            if (composer.o(i & 1, others)) {
               ThemeProvider.provideThemedContent(false, null, ComposableLambdas.composableLambda(-1635012922, new ComposableContentLambda(3, (EventGateEventViewerActivity) this.captured), composer), composer, 384, 3);
            } else {
               composer.C();
            }
            return Unit.INSTANCE;
         case 1:
            ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.captured;
            composer = (androidx.compose.runtime.a) arg1;
            i = (Integer) arg2;
            if (composer.o(1 & i, (i & 3) != 2)) {
               composableLambdaImpl.invoke(composer, 0);
            } else {
               composer.C();
            }
            return Unit.INSTANCE;
         case 2:
            androidx.compose.material3.n sheet = (androidx.compose.material3.n) this.captured;
            LayoutSize size = (LayoutSize) arg1;
            // f is the maximum height from the packed constraints; every anchor is measured down
            // from it.
            float f = PackedConstraints.maxHeight(((PackedConstraints) arg2).value);
            AnchorsBuilder builder = new AnchorsBuilder();
            SheetValue targetValue = SheetValue.Hidden;
            // The Hidden anchor is always added, at the full height f.
            builder.at(targetValue, f);
            // The low 32 bits of the packed size serve as the sheet height. With f = 1000 and
            // height 600 (and sheet.a false) the anchors are Hidden 1000, PartiallyExpanded 500,
            // Expanded 400; with height 300 PartiallyExpanded is skipped and Expanded sits at 700.
            if (((int) (size.packedValue & 4294967295L)) > f / 2.0f && !sheet.a) {
               builder.at(SheetValue.PartiallyExpanded, f / 2.0f);
            }
            int sheetHeight = (int) (size.packedValue & 4294967295L);
            // A zero-height sheet gets no Expanded anchor, leaving only Hidden.
            if (sheetHeight != 0) {
               // Math.max clamps a sheet taller than f to offset 0, so f = 1000 with height 1200
               // puts Expanded at 0.
               builder.at(SheetValue.Expanded, Math.max(0.0f, f - sheetHeight));
            }
            Unit unit = Unit.INSTANCE;
            Map anchorMap = (LinkedHashMap) builder.anchors;
            MapAnchors anchors = new MapAnchors(anchorMap);
            // The current value picks the target, stepping down to an anchor that exists: Hidden
            // stays Hidden, Expanded falls back to Hidden, and PartiallyExpanded falls back to
            // Expanded and then Hidden.
            int ordinal = ((SheetValue) sheet.d.h.getValue()).ordinal();
            if (ordinal == 0) {
               targetValue = SheetValue.Hidden;
            } else if (ordinal == 1) {
               targetValue = SheetValue.Expanded;
               if (!anchorMap.containsKey(targetValue)) {
                  targetValue = SheetValue.Hidden;
               }
            } else {
               if (ordinal != 2) {
                  // Reached for any ordinal other than 0, 1 or 2; the return null after it runs
                  // only if that call returns.
                  ComposeUtils3.throwNoWhenBranch();
                  return null;
               }
               targetValue = SheetValue.PartiallyExpanded;
               if (!anchorMap.containsKey(targetValue)) {
                  targetValue = SheetValue.Expanded;
                  if (!anchorMap.containsKey(targetValue)) {
                     targetValue = SheetValue.Hidden;
                  }
               }
            }
            return new Pair(anchors, targetValue);
         case 3:
            ((Boolean) arg1).booleanValue();
            ((Boolean) arg2).booleanValue();
            ((RecipeDetailFragment) this.captured).getViewModel().handleEvent(new com.peltador.cooking.recipeDetail.RecipeDetailEvent.FlagsChanged(((Boolean) arg1).booleanValue(), ((Boolean) arg2).booleanValue()));
            return Unit.INSTANCE;
         case 4:
            CarouselItemData carouselItemData = (CarouselItemData) arg1;
            ((Integer) arg2).intValue();
            // The item is null-checked; only its id and name reach openItem, together with
            // SearchReferringSource.INSTANCE and false.
            carouselItemData.getClass();
            ((SearchFragment) this.captured).getNavigator().openItem(carouselItemData.getId(), carouselItemData.getName(), SearchReferringSource.INSTANCE, false);
            return Unit.INSTANCE;
         case 5:
            composer = (androidx.compose.runtime.a) arg1;
            i = (Integer) arg2;
            if (composer.o(1 & i, (i & 3) != 2)) {
               TypographyStyle textStyle = ThemeAccessors.typography(composer).bodyStyle;
               // The captured String is shown in the theme's bodyStyle and primary colour.
               ListScaffold.text((String) this.captured, null, ThemeAccessors.colors(composer).primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            } else {
               composer.C();
            }
            return Unit.INSTANCE;
         case 6:
            AdData adData = (AdData) this.captured;
            composer = (androidx.compose.runtime.a) arg1;
            i = (Integer) arg2;
            if (composer.o(i & 1, (i & 3) != 2)) {
               StyledTextKt.StyledText(adData.getLabel(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.C();
            }
            return Unit.INSTANCE;
         case 7:
            ((Integer) arg2).intValue();
            // The incoming Integer is unboxed but not forwarded; the screen always receives
            // updateChangedFlags(1).
            ColorPaletteScreenKt.ColorPaletteScreen((androidx.compose.ui.b) this.captured, (androidx.compose.runtime.a) arg1, ComposeHelpers.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            Function1 function1 = (Function1) this.captured;
            String str = (String) arg1;
            String str2 = (String) arg2;
            // Both strings are null-checked, but only the first is passed to function1.
            str.getClass();
            str2.getClass();
            function1.invoke(str);
            return Unit.INSTANCE;
      }
   }
}
