/*
 * Renders one autocomplete suggestion as a Compose row: a full-width, 48-high clickable line
 * tagged "Autocomplete.SuggestItem", holding a 24-size image, the suggestion text and a 20-size
 * chevron, with 8-wide spacers between them. The image is loaded from the result's URI through
 * coil, with placeholder drawable 0 when there is no URI. Tapping the row calls onSelect with the
 * result through a click action cached in the composer. Whether the body runs or is skipped, the
 * restart scope then gets a SuggestItemRecompose holding the same arguments.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.features.autocomplete.data.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AutocompleteSuggestItem {
   public static final void showSuggestItem(androidx.compose.ui.b modifier,
      String userEnteredText,
      Result result,
      Function1 onSelect,
      androidx.compose.runtime.a parentComposer,
      int changed) {
      // Each getClass call throws a NullPointerException at once if that argument is null.
      userEnteredText.getClass();
      result.getClass();
      onSelect.getClass();
      GapComposer composer = parentComposer.h(1116662700);
      // Each argument adds one of two bit values, depending on whether the composer sees it as
      // changed; the combined flags drive the skip check and the click cache below.
      int dirty = changed | 6 | (composer.I(userEnteredText) ? 32 : 16) | (composer.w(result) ? 256 : 128)
            | (composer.w(onSelect) ? 2048 : 1024);
      androidx.compose.ui.b restartModifier;
      // When composer.o refuses, the whole row is skipped with composer.C(), and the caller's
      // modifier is kept for the restart instead of the companion.
      if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
         androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
         androidx.compose.ui.b tagged = ModifierFactory2.testTag(companion, "Autocomplete.SuggestItem");
         LocalJuProvider.currentJu(composer).getClass();
         LocalJuProvider.currentJu(composer).getClass();
         LocalJuProvider.currentJu(composer).getClass();
         LocalJuProvider.currentJu(composer).getClass();
         androidx.compose.ui.b padded = SizeModifiers.fillMaxWidth(ComposeUtils.withFourCorners(companion, 20.0F, 4.0F, 10.0F, 4.0F), 1.0F);
         ThemeTokens.Search rowSearch = AppTheme.current(composer).search;
         androidx.compose.ui.b sized = SizeModifiers.height(padded, 48.0F);
         // The cached click action is rebuilt only when onSelect or result changed or the slot is
         // still empty, so an unchanged row keeps the same lambda.
         boolean invalid = (dirty & 0x1c00) == 2048 | composer.w(result);
         Object onClick = composer.v();
         if (invalid || onClick == androidx.compose.runtime.a.a_2.a) {
            onClick = new SwitchedAction4(0, onSelect, result);
            composer.p(onClick);
         }
         androidx.compose.ui.b rowModifier = tagged.t(ClickableModifiers.clickable(sized, false, null, null, (Function0) onClick, 15));
         BiasAlignment.Vertical verticalAlignment = AlignmentStrategy.Presets.HorizontalCenter;
         androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
               verticalAlignment, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         ComposeLayoutInfo localMap = composer.O();
         androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, rowModifier);
         ComposeUiNode.D.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
         NodeApplier applier = composer.a_4;
         Painter painter = null;
         if (applier == null) {
            ComposeUtils.invalidApplier();
            throw null;
         }
         composer.z();
         // A node is created from the factory only when S is set; otherwise n() is called instead
         // of creating one.
         if (composer.S) {
            composer.B(factory);
         } else {
            composer.n();
         }
         // Hands the measure policy, local map, hash key and materialized modifier to the node's
         // setters, with the h entry going through runOnceEffect instead.
         ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
         ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
         ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
         ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
         ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
         ThemeTokens.Search imageSearch = AppTheme.current(composer).search;
         androidx.compose.ui.b imageModifier = SizeModifiers.size(companion, 24.0F);
         Uri imageUri = result.c;
         Result.Type resultType = result.d;
         // Each branch opens and closes its own group, so the groups stay balanced whichever way
         // the URI check goes.
         if (imageUri == null) {
            composer.J(1697016920);
            composer.T(false);
         } else {
            composer.J(1697016921);
            painter = coil3.compose.e.a(imageUri, composer, 0);
            composer.T(false);
         }
         if (painter == null) {
            composer.J(-222349983);
            painter = PainterResources.painterResource(PlaceholderDrawables.forIndex(0), 0, composer);
         } else {
            composer.J(-222352680);
         }
         composer.T(false);
         ImageComposables.image(painter, SharingStartedEagerly.stringRes(R.string.search_suggestion_image_placeholder, composer), imageModifier, null, PairFloatOperation.Operators.defaultScale, 0.0F,
               null, composer, 24584, 104);
         LocalJuProvider.currentJu(composer).getClass();
         ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(companion, 8.0F));
         RowColumnWeight weight = new RowColumnWeight(1.0F, true);
         String title = result.b;
         Result.Type collectionType = Result.Type.COLLECTION;
         // Only collections with a count get it appended: title "Pasta" with count 12 becomes
         // "Pasta (12)", and a null count leaves the title unchanged.
         if (resultType == collectionType) {
            Integer count = result.e;
            if (count != null) {
               title = title + " (" + count + ")";
            }
         }
         // Collections pass 2 and other types 1; of dirty, only the bits holding userEnteredText's
         // 32-or-16 value are forwarded.
         SuggestionText.show(weight, userEnteredText, title, resultType == collectionType ? 2 : 1, composer, dirty & 0x70, 0);
         LocalJuProvider.currentJu(composer).getClass();
         ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(companion, 8.0F));
         Painter chevron = PainterResources.painterResource(R.drawable.ic_chevron_right_24, 0, composer);
         ThemeTokens.Search iconSearch = AppTheme.current(composer).search;
         androidx.compose.ui.b iconModifier = SizeModifiers.size(companion, 20.0F);
         ImageKt.PainterImage(chevron, SharingStartedEagerly.stringRes(R.string.search_suggestion_right_icon, composer), iconModifier, 0L, composer, 8, 8);
         composer.T(true);
         restartModifier = companion;
      } else {
         composer.C();
         restartModifier = modifier;
      }

      // A null scope means nothing can restart this call, so no recompose lambda is stored.
      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         scope.d = new SuggestItemRecompose(restartModifier, userEnteredText, result, onSelect, changed);
      }
   }
}
