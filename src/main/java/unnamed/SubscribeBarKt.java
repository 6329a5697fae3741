/*
 * Draws a 60-high clickable sale banner made of a weighted text column, holding an optional title
 * and subtitle, followed by a subscribe button. The whole bar and the button each get their own
 * cached callback wrapping function0, rebuilt only when function0 changes. The method builds a
 * mask of changed arguments and skips the body when nothing changed. It emits the row and its
 * inner column as nodes, then stores a SubscribeBarRestart holding its arguments in the scope that
 * V returns.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SubscribeBarKt {
    /**
     * Three slots are tracked: bits 1 to 3 for modifier, 4 to 6 for saleBanner and 7 to 9 for
     * function0, plus bit 0 as the force flag.
     */
    public static final void SubscribeBar(androidx.compose.ui.b modifier, SaleBanner saleBanner, Function0<Unit> function0, androidx.compose.runtime.a $composer, final int $changed) {
        int $dirtyx;
        // Only function0 is dereferenced up front; saleBanner is first read through its getters
        // inside the body.
        function0.getClass();
        GapComposer $composer2 = $composer.h(1972388440);
        ComposerLayout applier = $composer2.a_4;
        int i = $changed;
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            $dirtyx = ($composer2.I(modifier) ? 4 : 2) | i;
        } else {
            $dirtyx = i;
        }
        if ((i & 48) == 0) {
            $dirtyx |= (($changed & 64) == 0 ? $composer2.I(saleBanner) : $composer2.w(saleBanner)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirtyx |= $composer2.w(function0) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning all three slots are unchanged, and 147 adds the force bit.
        // With everything unchanged and no force bit set, the body is skipped through C.
        if ($composer2.o($dirtyx & 1, ($dirtyx & 147) != 146)) {
            androidx.compose.ui.b taggedModifier = ModifierFactory2.testTag(modifier, "Sale.BarOneSale");
            StringUtils2.current($composer2).getClass();
            // The chain applies the tag, then a fixed height of 60, then the bannerBackground
            // colour, then the click handler and finally padding of 16 and 10. Because of this
            // order, the padded area also takes clicks.
            androidx.compose.ui.b backgroundModifier = BackgroundModifiers.background(SizeModifiers.height(taggedModifier, 60.0f), ComposeUtilsKt3.colors($composer2).bannerBackground, androidx.compose.ui.graphics.h.a);
            // 896 masks function0's slot and 256 marks it as changed; a new ClickCallback is
            // cached only then, or when nothing is cached yet.
            boolean functionChanged = ($dirtyx & 896) == 256;
            Object clickAction = $composer2.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (functionChanged || clickAction == empty) {
                clickAction = new ClickCallback(0, function0);
                $composer2.p(clickAction);
            }
            androidx.compose.ui.b clickableModifier = ClickableModifiers.clickableWithSemantics(backgroundModifier, false, null, null, (Function0) clickAction, 15);
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            androidx.compose.ui.b paddedModifier = ComposeUtils.withCornerRadiusXY(clickableModifier, 16.0f, 10.0f);
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            // Row holding the text column and the subscribe button.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(10.0f, true, new InsetMarginApplier()), AlignmentStrategy.Alignments.HorizontalCenter, $composer2, 48);
            int rowKeyHash = Long.hashCode($composer2.T);
            CompositionState rowLocals = $composer2.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d($composer2, paddedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // The row and the inner column both need the applier read at the top. If it is null,
            // throwInvalidApplier is called and throw null ends the method.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            $composer2.z();
            if ($composer2.S) {
                $composer2.B(factory);
            } else {
                $composer2.n();
            }
            // The setters are kept in locals so the inner column reuses them; they are applied as
            // measure policy, locals, composite key, attach hook and modifier.
            Function2<ComposeUiNode, MeasureBlock, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.update($composer2, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.update($composer2, rowLocals, setLocals);
            Integer compositeKey = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.update($composer2, compositeKey, setCompositeKey);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.attach($composer2, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.update($composer2, rowModifier, setModifier);
            // Gives the text column a weight of 1 with fill set, next to the button.
            RowColumnWeight rowColumnWeight = new RowColumnWeight(1.0f, true);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.Start, $composer2, 0);
            int columnKeyHash = Long.hashCode($composer2.T);
            CompositionState columnLocals = $composer2.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d($composer2, rowColumnWeight);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            $composer2.z();
            if ($composer2.S) {
                $composer2.B(factory);
            } else {
                $composer2.n();
            }
            ComposeSemanticsHelpers.update($composer2, columnPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.update($composer2, columnLocals, setLocals);
            // Applies the column's composite key and the attach hook in one call, covering the two
            // steps the row performs separately.
            CompositeKeyHelpers.update(columnKeyHash, $composer2, setCompositeKey, $composer2, onAttach);
            ComposeSemanticsHelpers.update($composer2, columnModifier, setModifier);
            // The title is drawn only when StringsKt.H returns false for it and it is non-empty.
            // Each branch calls J with its own key and then T(false); an empty title takes the
            // second branch and draws nothing.
            if (!StringsKt.H(saleBanner.getTitle()) && saleBanner.getTitle().length() > 0) {
                $composer2.J(240445838);
                String title = saleBanner.getTitle();
                // Copies the banner text style with only the font changed to franklin_bold; the
                // subtitle below does the same with franklin.
                TextAppearance titleStyle = TextAppearance.copy(ComposeUtilsKt3.textStyles($composer2).bannerText, 0L, 0L, null, CoroutineUtilsKt.fontFamily(androidx.compose.ui.text.font.h.a(R.font.franklin_bold, null, 0, 14)), 0L, 0, 0L, null, null, 16777183);
                ListScaffold.text(title, null, ComposeUtilsKt3.colors($composer2).bannerContent, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 131066);
                $composer2.T(false);
            } else {
                $composer2.J(240769168);
                $composer2.T(false);
            }
            boolean subtitleBlank = StringsKt.H(saleBanner.getSubtitle());
            androidx.compose.ui.b.a aVar = androidx.compose.ui.b.a.b;
            if (!subtitleBlank && saleBanner.getSubtitle().length() > 0) {
                $composer2.J(240877544);
                LocalSpacingProvider.currentSpacing($composer2).getClass();
                // Puts a 4-high gap above the subtitle; the gap is emitted even when the title
                // branch drew nothing.
                ComposeUtilsKt.applyNodeUpdates($composer2, SizeModifiers.height(aVar, 4.0f));
                String subtitle = saleBanner.getSubtitle();
                TextAppearance subtitleStyle = TextAppearance.copy(ComposeUtilsKt3.textStyles($composer2).bannerText, 0L, 0L, null, CoroutineUtilsKt.fontFamily(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14)), 0L, 0, 0L, null, null, 16777183);
                ListScaffold.text(subtitle, null, ComposeUtilsKt3.colors($composer2).bannerContent, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer2, 0, 0, 131066);
                $composer2.T(false);
            } else {
                $composer2.J(241285008);
                $composer2.T(false);
            }
            // Closes the text column so the button becomes the row's next child.
            $composer2.T(true);
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            // The button has a minimum size and the Sale.SubscribeButton tag, with its label drawn
            // in onAccent on an accent container and padded 12 by 8.
            androidx.compose.ui.b buttonModifier = ModifierFactory2.testTag(SizeModifiers.minSize(aVar, 1.0f, 1.0f), "Sale.SubscribeButton");
            String strStringRes = SharingStartedEagerly.stringRes(R.string.subscribe, $composer2);
            TextAppearance buttonStyle = TextAppearance.copy(CookingTypography.typography($composer2).buttonLabel, MaterialThemeAccess.palette($composer2).onAccent, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            ContentPadding paddingValues = ButtonStyleDefaults.contentPadding;
            long containerColor = MaterialThemeAccess.palette($composer2).accent;
            ButtonPalette buttonColors = ButtonStyleDefaults.colors(containerColor, 0L, 0L, 0L, $composer2, 14);
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            ContentPadding contentPadding = new ContentPadding(12.0f, 8.0f, 12.0f, 8.0f);
            // Uses the same test as the bar's callback but caches a separate ButtonClickCallback,
            // so the bar and the button hold distinct objects wrapping function0.
            boolean functionChanged2 = ($dirtyx & 896) == 256;
            Object subscribeAction = $composer2.v();
            if (functionChanged2 || subscribeAction == empty) {
                subscribeAction = new ButtonClickCallback(1, function0);
                $composer2.p(subscribeAction);
            }
            ButtonsKt.button(buttonModifier, contentPadding, buttonStyle, buttonColors, strStringRes, false, 0, 0, (Function0) subscribeAction, $composer2, 0, 224);
            // Closes the row opened above; the column and the row must be closed in this order.
            $composer2.T(true);
        } else {
            $composer2.C();
        }
        androidx.compose.runtime.g scope = $composer2.V();
        if (scope != null) {
            // Captures all three arguments together with the original $changed.
            scope.d = new SubscribeBarRestart(modifier, saleBanner, function0, $changed);
        }
    }
}
