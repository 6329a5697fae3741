/*
 * Draws one filter pill for a tag as a Compose row holding a label and, for removable tags, a
 * close icon. Content and container colours swap depending on the tag's status. A click handler
 * modifier receives the tag and both callbacks. The body is drawn only when the check at the start
 * passes; otherwise the group is skipped. In both cases a restart lambda is registered at the end,
 * so the pill can be drawn again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.features.filters.ui.util.PillStatus;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FilterPillKt {
   public static final void FilterPill(Modifier modifier, PillTag tag, Function1 onClick, Function1 onLongClick,
         Composer parentComposer, int changed) {
      GapComposer composer = parentComposer.startRestartGroup(-825010416);
      ComposerLayout applier = composer.a_4;
      // dirty merges the caller's mask with fixed bits and, for tag, onClick and onLongClick, one
      // of two bits chosen by what composer.w returns for that argument.
      int dirty = changed | 6 | (composer.w(tag) ? 32 : 16) | (composer.w(onClick) ? 256 : 128) | 0xc00
            | (composer.w(onLongClick) ? 16384 : 8192);
      Modifier usedModifier;
      // When composer.o returns false, composer.C skips the whole body, and the incoming modifier
      // is handed to the restart lambda unchanged.
      if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
         // first is the content color, second the container color
         Pair colors;
         // Unselected pills show accent content on a neutral container; every other status swaps
         // the two, so selected and removable pills differ only by the close icon.
         if (tag.getStatus() == PillStatus.UNSELECTED) {
            // Each colour branch is bracketed by J with its own key and a matching T(false).
            composer.J(-111119177);
            long accent = MaterialThemeAccess.colors(composer).accentColor;
            Color foreground = new Color(accent);
            long neutral = Color.d;
            Color background = new Color(neutral);
            colors = new Pair<>(foreground, background);
            composer.T(false);
         } else {
            composer.J(-111047753);
            long neutral = Color.d;
            Color foreground = new Color(neutral);
            long accent = MaterialThemeAccess.colors(composer).accentColor;
            Color background = new Color(accent);
            colors = new Pair<>(foreground, background);
            composer.T(false);
         }

         long contentColor = ((Color) colors.a()).a;
         long containerColor = ((Color) colors.b()).a;
         Modifier.Companion companion = Modifier.Companion.b;
         Modifier tagged = ModifierFactory2.testTag(companion, "Filters.Pill");
         SpacingProvider.current(composer);
         // The chain is built inside out: the 1-unit stroke's width and brush plus a 20-unit
         // rounded shape go to PaddingModifiers.padding, then a fixed height of 40, then
         // BackgroundModifiers.border with the container colour on the same shape.
         BorderStrokeSpec stroke = CompositeTypeHandler.createMinSizeModifier(1.0F, MaterialThemeAccess.colors(composer).borderColor);
         SpacingProvider.current(composer);
         RoundedShape shape = Shape.rounded(20.0F);
         Modifier bordered = PaddingModifiers.padding(companion, stroke.width, stroke.brush, shape);
         SpacingProvider.current(composer);
         Modifier sized = SizeModifiers.height(bordered, 40.0F);
         SpacingProvider.current(composer);
         Modifier filled = BackgroundModifiers.border(sized, containerColor, Shape.rounded(20.0F));
         Modifiers clickHandler = new Modifiers(tag, onClick, onLongClick);
         // The click handler wraps the finished chain through composed, and the test tag sits
         // outermost.
         Modifier pillModifier = tagged.then(ComposedModifierKt.composed(filled, InspectableValueKt.a, clickHandler));
         androidx.compose.foundation.layout.a.e arrangement = androidx.compose.foundation.layout.a.a_4;
         BiasAlignment.b centerAlignment = alignments.defaults.horizontalCenter;
         androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(arrangement, centerAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         ComposeLayoutInfo locals = composer.O();
         Modifier materialized = ComposedModifierKt.d(composer, pillModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
         // A null applier ends the draw: switchToStrict runs and then throw null raises a
         // NullPointerException.
         if (applier == null) {
            ComposeUtils.switchToStrict();
            throw null;
         }

         composer.z();
         // The node constructor is passed in via B only while composer.S is set; otherwise n is
         // called instead.
         if (composer.S) {
            composer.B(constructor);
         } else {
            composer.n();
         }

         Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
         // Measure policy, locals and key hash are written before the modifier, and the inner node
         // below repeats that same order.
         Updater.s(composer, rowPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
         Updater.s(composer, locals, setLocals);
         Integer boxedKeyHash = keyHash;
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
         Updater.s(composer, boxedKeyHash, setKeyHash);
         Function1<ComposeUiNode, Unit> applyChanges = ComposeUiNode.Companion.h;
         Updater.r(composer, applyChanges);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
         NodeModifiers.setModifier(composer, materialized, setModifier, composer);
         Modifier rowPadding = ComposeUtils.withCornerRadiusXYOrZero(companion, 12.0F, 0.0F, 2);
         androidx.compose.foundation.layout.k innerPolicy = androidx.compose.foundation.layout.j.a(arrangement, alignments.defaults.horizontalStart, composer, 0);
         int innerKeyHash = Long.hashCode(composer.T);
         ComposeLayoutInfo innerLocals = composer.O();
         Modifier innerMaterialized = ComposedModifierKt.d(composer, rowPadding);
         if (applier == null) {
            ComposeUtils.switchToStrict();
            throw null;
         }

         composer.z();
         if (composer.S) {
            composer.B(constructor);
         } else {
            composer.n();
         }

         Updater.s(composer, innerPolicy, setMeasurePolicy);
         Updater.s(composer, innerLocals, setLocals);
         CompositeKeys.setKeyHash(innerKeyHash, composer, setKeyHash, composer, applyChanges);
         Updater.s(composer, innerMaterialized, setModifier);
         // The label is split on spaces, each word is passed through TextTransforms(7), and the
         // words are rejoined with single spaces; for example, two words are transformed
         // separately and then joined again.
         String label = CollectionsKt.Q(StringsKt.Q(tag.getLabel(), new String[]{" "}, 0, 6), " ", null, null, new TextTransforms(7), 30);
         // Font size and line height both read the same textSize, so each line is exactly one text
         // size tall.
         long fontSize = OmaLocals.currentOma(composer).textSize;
         long lineHeight = OmaLocals.currentOma(composer).textSize;
         FontFamily fontFamily = CompositeTypeHandler.combineModifiers(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14));
         long letterSpacing = OmaLocals.currentOma(composer).spacing.value;
         ListScaffold.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               new TextStyle(contentColor, fontSize, null, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645980), composer, 0, 0, 131070);
         // Removable pills add a 6-unit gap and a 9-unit close icon in the content colour, centred
         // with the outer alignment and labelled by the close_button string; other statuses open
         // and close an empty group.
         if (tag.getStatus() == PillStatus.REMOVABLE) {
            composer.J(920968063);
            DimensionProvider.current(composer);
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(companion, 6.0F));
            SpacingProvider.current(composer);
            Modifier iconModifier = SizeModifiers.size(companion, 9.0F).then(new AlignmentModifier(centerAlignment));
            ImageKt.a(Icons.a(), SharingStartedEagerly.stringRes(R.string.close_button, composer), iconModifier, contentColor, composer, 0, 0);
            composer.T(false);
         } else {
            composer.J(921470666);
            composer.T(false);
         }

         // These two T(true) calls close the inner node and then the outer node started above.
         composer.T(true);
         composer.T(true);
         // On a full draw the restart lambda receives the bare companion rather than the modifier
         // argument.
         usedModifier = companion;
      } else {
         composer.C();
         usedModifier = modifier;
      }

      // When V returns a scope, the stored FilterPillRecompose lets the pill be redrawn with the
      // same tag, callbacks and original changed mask.
      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         scope.d = new FilterPillRecompose(usedModifier, tag, onClick, onLongClick, changed);
      }
   }
}
