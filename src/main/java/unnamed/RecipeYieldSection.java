/*
 * Emits a full-width row for a recipe's yield. If StringsKt.H(yield) is false, the row holds a
 * weighted column with an uppercased yield label above the yield text, which StepTextWithTimers
 * draws. If isYieldBalloonShown is set, the row also holds a balloon anchored by ScaleBadgeAnchor,
 * with ScaleOptionsBalloonContent as its body. Change bits built from every parameter decide,
 * through o, whether the body runs. Afterwards, a RecipeYieldSectionRestarter holding every
 * argument is stored in the scope that V returns, when there is one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecipeYieldSection {
   public static final void showYieldSection(
      Modifier modifier,
      com.skydoves.balloon.a.a_2 yieldBalloon,
      String yield,
      boolean isYieldBalloonShown,
      boolean isBalloonExpanded,
      List availableRecipeScaleOptions,
      RecipeScaleOption selectedScalingOption,
      Function1 onScaleSelected,
      Function0 onBadgeClicked,
      Function1 onScalingOptionClicked,
      Function1 onBalloonExpandToggled,
      Function1 onBalloonDismissed,
      Composer parent,
      int $changed
   ) {
      Intrinsics.checkNotNullParameter(yieldBalloon, "yieldBalloon");
      Intrinsics.checkNotNullParameter(yield, "yield");
      Intrinsics.checkNotNullParameter(availableRecipeScaleOptions, "availableRecipeScaleOptions");
      Intrinsics.checkNotNullParameter(selectedScalingOption, "selectedScalingOption");
      Intrinsics.checkNotNullParameter(onScaleSelected, "onScaleSelected");
      Intrinsics.checkNotNullParameter(onBadgeClicked, "onBadgeClicked");
      Intrinsics.checkNotNullParameter(onScalingOptionClicked, "onScalingOptionClicked");
      Intrinsics.checkNotNullParameter(onBalloonExpandToggled, "onBalloonExpandToggled");
      Intrinsics.checkNotNullParameter(onBalloonDismissed, "onBalloonDismissed");
      GapComposer $composer = parent.h(720557857);
      ComposeLayoutState applier = $composer.a_4;
      int $dirty = $changed;
      // Each parameter sets one of two values in its own 3-bit group of $dirty, taking the larger
      // when the check returns true. For example, modifier sets 4 or 2, yieldBalloon 32 or 16 and
      // yield 256 or 128, and so on up to onScalingOptionClicked at 536870912 or 268435456.
      $dirty |= $composer.I(modifier) ? 4 : 2;
      $dirty |= $composer.w(yieldBalloon) ? 32 : 16;
      $dirty |= $composer.I(yield) ? 256 : 128;
      $dirty |= $composer.b(isYieldBalloonShown) ? 2048 : 1024;
      $dirty |= $composer.b(isBalloonExpanded) ? 16384 : 8192;
      $dirty |= $composer.w(availableRecipeScaleOptions) ? 131072 : 65536;
      $dirty |= $composer.d(selectedScalingOption.ordinal()) ? 1048576 : 524288;
      $dirty |= $composer.w(onScaleSelected) ? 8388608 : 4194304;
      $dirty |= $composer.w(onBadgeClicked) ? 67108864 : 33554432;
      $dirty |= $composer.w(onScalingOptionClicked) ? 536870912 : 268435456;
      // Ten groups fill the bits up to 29, and an eleventh would not fit in an int, so the last
      // two callbacks start again at 4 or 2 in $dirty1.
      int $dirty1 = 0;
      $dirty1 |= $composer.w(onBalloonExpandToggled) ? 4 : 2;
      $dirty1 |= $composer.w(onBalloonDismissed) ? 32 : 16;
      // The mask 306783379 keeps bit 0 and the lower value of every group (2, 16, 128 ...
      // 268435456, which add up to 306783378). The second argument is therefore false only when
      // all ten groups took their lower value, bit 0 is clear and $dirty1 & 19 equals 18. For
      // example, with $changed at 0 and only yield's check returning true, 256 replaces 128, the
      // masked sum falls 128 short and the argument is true.
      if ($composer.o($dirty & 1, (306783379 & $dirty) != 306783378 || ($dirty1 & 19) != 18)) {
         Modifier row = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         androidx.compose.foundation.layout.k rowMeasurePolicy = androidx.compose.foundation.layout.j.a(
            androidx.compose.foundation.layout.a.a_4, AlignmentDefaults.shared.centerVertically, $composer, 48
         );
         int compositeKeyHash = Long.hashCode($composer.T);
         ComposeLayoutInfo localMap = $composer.O();
         Modifier rowModifierMaterialized = ComposedModifierKt.d($composer, row);
         ComposeUiNode.D.getClass();
         Function0 factory = ComposeUiNode.Companion.b;
         // A null applier stops here through throwInvalidApplier, and the throw null keeps control
         // from going on if that call returns.
         if (applier == null) {
            ComposeUtils.throwInvalidApplier();
            throw null;
         }

         $composer.z();
         if ($composer.S) {
            $composer.B(factory);
         } else {
            $composer.n();
         }

         // The row node then receives, in this order, its measure policy, the local map, the key
         // hash, the one-time h callback and the materialized modifier, each paired with its own
         // Companion function.
         ComposeSemanticsHelpers.changedKeyEffect(
            $composer, rowMeasurePolicy, (Function2)ComposeUiNode.Companion.f
         );
         ComposeSemanticsHelpers.changedKeyEffect(
            $composer, localMap, (Function2)ComposeUiNode.Companion.e
         );
         ComposeSemanticsHelpers.changedKeyEffect($composer, compositeKeyHash, (Function2)ComposeUiNode.Companion.g);
         ComposeSemanticsHelpers.runOnceEffect($composer, (Function1)ComposeUiNode.Companion.h);
         ComposeSemanticsHelpers.changedKeyEffect(
            $composer, rowModifierMaterialized, (Function2)ComposeUiNode.Companion.d
         );
         // The else branch calls J with its own key and then T(false), so the composer sees
         // matching start and end calls on either path.
         if (!StringsKt.H(yield)) {
            $composer.J(1941128993);
            // The column modifier is built fresh from RowColumnWeight(1.0F, true), not from the
            // modifier passed in.
            RowColumnWeight weightedModifier = new RowColumnWeight(1.0F, true);
            JuProvider.currentJu($composer).getClass();

            androidx.compose.foundation.layout.c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(
               new androidx.compose.foundation.layout.a.h(4.0F, true, new SpacingAlignment()),
               AlignmentDefaults.shared.start, $composer, 0
            );
            int columnKeyHash = Long.hashCode($composer.T);
            ComposeLayoutInfo columnLocalMap = $composer.O();
            Modifier columnModifierMaterialized = ComposedModifierKt.d(
               $composer, weightedModifier
            );
            if (applier == null) {
               ComposeUtils.throwInvalidApplier();
               throw null;
            }

            $composer.z();
            if ($composer.S) {
               $composer.B(factory);
            } else {
               $composer.n();
            }

            ComposeSemanticsHelpers.changedKeyEffect(
               $composer, columnMeasurePolicy, (Function2)ComposeUiNode.Companion.f
            );
            ComposeSemanticsHelpers.changedKeyEffect(
               $composer, columnLocalMap, (Function2)ComposeUiNode.Companion.e
            );
            ComposeNodeHelpers.updateKeyHashAndInit(
               columnKeyHash, $composer, ComposeUiNode.Companion.g, $composer, ComposeUiNode.Companion.h
            );
            ComposeSemanticsHelpers.changedKeyEffect(
               $composer, columnModifierMaterialized, (Function2)ComposeUiNode.Companion.d
            );
            // Locale.ROOT makes the uppercasing independent of the device language; for example, a
            // Turkish locale does not change how an i is uppercased.
            String yieldLabel = StringResourceHelper.stringRes(R.string.yield, $composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(yieldLabel, "toUpperCase(...)");

            TextFieldStyling.StyledText(
               yieldLabel,
               null,
               0L,
               0L,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               ComposeUtilsKt3.createTypography($composer).label,
               $composer,
               0,
               0,
               65534
            );
            androidx.compose.ui.text.font.d fontFamily = ComposeUtilsKt3.createTypography($composer).body.spanStyle.fontFamily;

            // The yield text uses the body typography, falling back to defaultFontFamily when that
            // typography has no font family. $dirty >> 6 & 14 moves yield's 256 or 128 down to 4
            // or 2. $dirty >> 12 & 7168 moves onScaleSelected's 8388608 or 4194304 down to 2048 or
            // 1024.
            StepTextKt.StepTextWithTimers(
               yield,
               null,
               null,
               0L,
               fontFamily == null ? CoroutineUtilsKt.defaultFontFamily() : fontFamily,
               0L,
               ComposeUtilsKt3.createTypography($composer).body.spanStyle.fontWeight,
               ComposeUtilsKt3.createTypography($composer).body.spanStyle.fontSize,
               ComposeUtilsKt3.createTypography($composer).body.spanStyle.letterSpacing,
               ComposeUtilsKt3.createTypography($composer).body.paragraphStyle.lineHeight,
               null,
               false,
               null,
               onScaleSelected,
               $composer,
               $dirty >> 6 & 14,
               $dirty >> 12 & 7168,
               7214
            );
            $composer.T(true);
            $composer.T(false);
         } else {
            $composer.J(1941986205);
            $composer.T(false);
         }

         if (isYieldBalloonShown) {
            $composer.J(1942063426);
            // $dirty & 112 keeps yieldBalloon's 32 or 16 where they are. $dirty1 << 9 & 57344
            // moves onBalloonDismissed's 32 or 16 up to 16384 or 8192.
            com.skydoves.balloon.compose.a.a(
               null,
               yieldBalloon,
               null,
               onBalloonDismissed,
               ComposableLambdas.composableLambda(
                  -340512458,
                  new ScaleOptionsBalloonContent(availableRecipeScaleOptions, selectedScalingOption, onBadgeClicked, onScalingOptionClicked, onBalloonExpandToggled),
                  $composer
               ),
               ComposableLambdas.composableLambda(
                  -1789120162, new ScaleBadgeAnchor(onBalloonExpandToggled, selectedScalingOption, isBalloonExpanded), $composer
               ),
               $composer,
               $dirty & 112 | 1769472 | $dirty1 << 9 & 57344,
               13
            );
            $composer.T(false);
         } else {
            $composer.J(1943380957);
            $composer.T(false);
         }

         $composer.T(true);
      } else {
         // When o returns false, the body above is skipped and only C is called.
         $composer.C();
      }

      // This step runs on both paths, and the restarter captures the original $changed, not
      // $dirty, along with every argument.
      androidx.compose.runtime.g scope = $composer.V();
      if (scope != null) {
         scope.d = new RecipeYieldSectionRestarter(
            modifier,
            yieldBalloon,
            yield,
            isYieldBalloonShown,
            isBalloonExpanded,
            availableRecipeScaleOptions,
            selectedScalingOption,
            onScaleSelected,
            onBadgeClicked,
            onScalingOptionClicked,
            onBalloonExpandToggled,
            onBalloonDismissed,
            $changed
         );
      }
   }
}
