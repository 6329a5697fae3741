/*
 * Compose UI that shows the localized device-offline text, vertically centred in a row over the
 * background colour. It follows the composable protocol: it opens a group, skips work when the
 * modifier is unchanged and the composer allows skipping, emits a row layout node with its text,
 * and registers a restart lambda. That lambda lets the banner be recomposed with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;

public final class OfflineBanner {
   public static final void showOfflineBanner(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, int changed) {
      GapComposer composer = parentComposer.h(408159525);
      // Dirty bits are 4 if the modifier changed since the last composition and 2 otherwise,
      // merged with the caller's flags.
      int dirty = (composer.I(modifier) ? 4 : 2) | changed;
      // The body runs unless the composer allows skipping. With changed 0 and an unchanged
      // modifier the low bits are 2, which marks the modifier as unchanged.
      if (composer.o(dirty & 1, (dirty & 3) != 2)) {
         androidx.compose.ui.b backgroundModifier = BackgroundModifiers.background(modifier, Color2.BACKGROUND, androidx.compose.ui.graphics.h.a);
         AlignmentSpec.Vertical verticalAlignment = AlignmentStrategy.Alignments.VerticalCenter;
         androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e,
               verticalAlignment, composer, 54);
         int compositeKeyHash = Long.hashCode(composer.T);
         ComposeLayoutInfo localMap = composer.O();
         androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, backgroundModifier);
         ComposeUiNode.D.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
         // A node can be emitted only when the composer has an applier; otherwise composition
         // fails.
         if (composer.a_4 == null) {
            ComposeUtils.invalidApplier();
            throw null;
         }
         composer.z();
         // While inserting, the node is created from the factory; otherwise the existing node is
         // reused.
         if (composer.S) {
            composer.B(factory);
         } else {
            composer.n();
         }

         // These setters update the node's measure policy, local map, composite key hash and
         // modifier only when those values change.
         ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
         ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
         ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
         ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
         ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
         CookingThemeAccess.current(composer).getClass();
         androidx.compose.ui.b textModifier = ComposeUtils.withCornerRadiusXYOrZero(androidx.compose.ui.b.a.b, 0.0F, 16.0F, 1);
         ListScaffold.text(SharingStartedEagerly.stringRes(R.string.your_device_is_offline, composer), textModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null,
               TextStyleBuilder.build(ComposeUtilsKt3.createTypography(composer).body, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               composer, 0, 0, 131068);
         // Closes the node opened above.
         composer.T(true);
      } else {
         composer.C();
      }

      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         // Stores a restart lambda with the same modifier and flags so this banner can be
         // recomposed on its own.
         scope.d = new SwitchableComposableLambda(modifier, changed, 0);
      }

   }
}
