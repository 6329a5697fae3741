/*
 * Draws a sale bar in Compose between two full-width dividers. Between them sits a 52-high row on
 * the surface color, clickable as a whole, holding a weighted column with optional title and body
 * text and then a subscribe chip. Both the row click and the chip call onClick, each through its
 * own remembered action. A restart lambda with the original arguments is registered whether the
 * body runs or is skipped.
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

public final class SaleBarKt {
    public static final void SaleBar(androidx.compose.ui.b modifier, SaleBarState saleBarState, Function0 onClick,
            androidx.compose.runtime.a parentComposer, int changed) {
        int dirty;
        // A null onClick throws NullPointerException first.
        onClick.getClass();
        GapComposer composer = parentComposer.h(-84482298);
        ComposeLayoutState applier = composer.a_4;
        // A slot is computed only when the caller's flags leave it empty: modifier uses 2/4,
        // saleBarState 16/32 and onClick 128/256, with the higher bit set when the composer check
        // returns true.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.I(saleBarState) : composer.w(saleBarState)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.w(onClick) ? 256 : 128;
        }
        // 146 is 2|16|128, so the comparison is false only when bit 0 is clear and all three slots
        // show their lower bit; for example, changed 0 with nothing reported changed gives 146.
        if (!composer.o(dirty & 1, (dirty & 147) != 146)) {
            // In the skipped case, the restart lambda is still registered before returning.
            composer.C();
            androidx.compose.runtime.g scope = composer.V();
            if (scope != null) {
                scope.d = new ComposeLambdaWrapper2(modifier, saleBarState, onClick, changed);
                return;
            }
            return;
        }
        androidx.compose.ui.b.a empty = androidx.compose.ui.b.a.b;
        androidx.compose.ui.b fullWidth = SizeModifiers.fillWidth(empty, 1.0f);
        DividerKt.Divider(0.0f, 6, 2, MaterialThemeAccess.colors(composer).dividerColor, composer, fullWidth);
        // Unlike the dividers, the row is built on the caller's modifier, tagged Sale.BarOneBAU.
        androidx.compose.ui.b tagged = ModifierFactory2.testTag(modifier, "Sale.BarOneBAU");
        CookingSizes.current(composer).getClass();
        // The row is given a height of 52, filled with the surface color, then made clickable, in
        // that modifier order.
        androidx.compose.ui.b background = BackgroundModifiers.background(SizeModifiers.height(tagged, 52.0f),
                CookingTheme.colors(composer).surface, androidx.compose.ui.graphics.h.a);
        // Both remembered actions are rebuilt only when onClick's slot is 256 or the stored slot
        // holds the empty sentinel.
        int clickChanged = dirty & 896;
        boolean clickInvalid = clickChanged == 256;
        Object clickAction = composer.v();
        a$a_2$a emptySlot = androidx.compose.runtime.a.a_2.a;
        if (clickInvalid || clickAction == emptySlot) {
            clickAction = new SaleBarClickAction(0, onClick);
            composer.p(clickAction);
        }
        androidx.compose.ui.b throttleClickable = ClickableModifiers.clickableWithSemantics(background, false, null, null,
                (Function0) clickAction, 15);
        LocalJuProvider.currentJu(composer).getClass();
        LocalJuProvider.currentJu(composer).getClass();
        androidx.compose.ui.b withCornerRadiusXY = ComposeUtils.withCornerRadiusXY(throttleClickable, 16.0f, 10.0f);
        LocalJuProvider.currentJu(composer).getClass();
        // The row's arrangement is built from 10, true and an InsetMarginApplier, with children
        // centered vertically.
        androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                new androidx.compose.foundation.layout.a.h(10.0f, true, new InsetMarginApplier()),
                Alignments.Defaults.centerVertically, composer, 48);
        int rowHash = Long.hashCode(composer.T);
        CompositionState composition = composer.O();
        androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, withCornerRadiusXY);
        ComposeUiNode.D.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
        // A null applier aborts through throwInvalidApplier, here and again before the column
        // node.
        if (applier == null) {
            ComposeUtils.throwInvalidApplier();
            throw null;
        }
        composer.z();
        if (composer.S) {
            composer.B(nodeFactory);
        } else {
            composer.n();
        }
        // Setters apply the row's policy, locals, hash and modifier; the column reuses them and
        // combines hash and init in one updateNode call.
        Function2<ComposeUiNode, LayoutPolicy, Unit> setPolicy = ComposeUiNode.Companion.f;
        ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setPolicy);
        Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
        ComposeSemanticsHelpers.changedKeyEffect(composer, composition, setLocals);
        Integer rowHashKey = rowHash;
        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
        ComposeSemanticsHelpers.changedKeyEffect(composer, rowHashKey, setHash);
        Function1<ComposeUiNode, Unit> onInit = ComposeUiNode.Companion.h;
        ComposeSemanticsHelpers.runOnceEffect(composer, onInit);
        Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
        ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier, setModifier);
        // Weight 1 with fill makes the column take the width the chip leaves.
        RowColumnWeight rowColumnWeight = new RowColumnWeight(1.0f, true);
        androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.c, Alignments.Defaults.start, composer, 0);
        int columnHash = Long.hashCode(composer.T);
        CompositionState composition2 = composer.O();
        androidx.compose.ui.b composedModifier2 = ComposedModifierKt.d(composer, rowColumnWeight);
        if (applier == null) {
            ComposeUtils.throwInvalidApplier();
            throw null;
        }
        composer.z();
        if (composer.S) {
            composer.B(nodeFactory);
        } else {
            composer.n();
        }
        ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setPolicy);
        ComposeSemanticsHelpers.changedKeyEffect(composer, composition2, setLocals);
        ComposeNodeUtils.updateNode(columnHash, composer, setHash, composer, onInit);
        ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier2, setModifier);
        // The title is drawn in semibold Franklin only when StringsKt.H returns false and its
        // length is positive.
        if (StringsKt.H(saleBarState.getTitle()) || saleBarState.getTitle().length() <= 0) {
            composer.J(-1158358206);
            composer.T(false);
        } else {
            composer.J(-1158676731);
            String title = saleBarState.getTitle();
            AppTextStyle titleStyle = AppTextStyle.copy(CookingTheme.typography(composer).caption, 0L, 0L, null,
                    FontFamilyFactory.fromFont(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14)),
                    0L, 0, 0L, null, null, 16777183);
            ListScaffold.Text(title, null, CookingTheme.colors(composer).onSurface, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            composer.T(false);
        }
        // The body follows the same rule and adds a 4-high spacer above itself only when shown.
        if (StringsKt.H(saleBarState.getBody()) || saleBarState.getBody().length() <= 0) {
            composer.J(-1157851294);
            composer.T(false);
        } else {
            composer.J(-1158250109);
            LocalJuProvider.currentJu(composer).getClass();
            DimensionUtils.Spacer(composer, SizeModifiers.height(empty, 4.0f));
            String body = saleBarState.getBody();
            AppTextStyle bodyStyle = AppTextStyle.copy(CookingTheme.typography(composer).caption, 0L, 0L, null,
                    FontFamilyFactory.fromFont(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14)), 0L, 0,
                    0L, null, null, 16777183);
            ListScaffold.Text(body, null, CookingTheme.colors(composer).onSurface, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            composer.T(false);
        }
        composer.T(true);
        LocalJuProvider.currentJu(composer).getClass();
        LocalJuProvider.currentJu(composer).getClass();
        // The chip is tagged Sale.SubscribeButton, padded 12 by 8, and labeled with the subscribe
        // string in the button content color.
        androidx.compose.ui.b buttonModifier = ModifierFactory2.testTag(SizeModifiers.fill(empty, 1.0f, 1.0f),
                "Sale.SubscribeButton");
        String subscribeLabel = StringResources.string(R.string.subscribe, composer);
        AppTextStyle buttonStyle = AppTextStyle.copy(ThemeTypography.current(composer).buttonLabel,
                MaterialThemeAccess.colors(composer).buttonContentColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        LocalJuProvider.currentJu(composer).getClass();
        LocalJuProvider.currentJu(composer).getClass();
        ButtonPadding buttonPadding = new ButtonPadding(12.0f, 8.0f, 12.0f, 8.0f);
        // Its action is rebuilt under the same rule as the row click, reading the saved onClick
        // slot.
        boolean subscribeInvalid = clickChanged == 256;
        Object subscribeAction = composer.v();
        if (subscribeInvalid || subscribeAction == emptySlot) {
            subscribeAction = new SubscribeClickAction(0, onClick);
            composer.p(subscribeAction);
        }
        ButtonsKt.AlertChip(buttonModifier, buttonPadding, buttonStyle, null, subscribeLabel, false, 0, 0,
                (Function0) subscribeAction, composer, 0, 232);
        composer.T(true);
        androidx.compose.ui.b fullWidth2 = SizeModifiers.fillWidth(empty, 1.0f);
        // A second full-width divider closes the bar below the row.
        DividerKt.Divider(0.0f, 6, 2, MaterialThemeAccess.colors(composer).dividerColor, composer, fullWidth2);
        androidx.compose.runtime.g scope2 = composer.V();
        if (scope2 != null) {
            // The lambda receives changed rather than dirty, so the next call recomputes the
            // slots.
            scope2.d = new ComposeLambdaWrapper2(modifier, saleBarState, onClick, changed);
        }
    }
}
