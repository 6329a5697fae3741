/*
 * Emits one clickable autocomplete row: a full-width, padded row, 48 units high and tagged
 * "Autocomplete.ListItem", whose content is AutocompleteItemText for the given item and tag.
 * Change bits for each argument are folded into dirty, which decides between emitting the row and
 * taking the composer's C path. The click action built from onClick and tag is kept in the
 * composer between calls.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AutocompleteListItem {
    public static final void renderAutocompleteListItem(androidx.compose.ui.b modifier, String item, String tag, Function1 onClick, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.ui.b modifier2;
        // Calling getClass makes a null item or onClick fail at once with NullPointerException;
        // tag is not checked here.
        item.getClass();
        onClick.getClass();
        GapComposer composeTmp = composer.h(-968463586);
        int dirty = changed | 6 | (composeTmp.I(item) ? 32 : 16) | (composeTmp.I(tag) ? 256 : 128) | (composeTmp.w(onClick) ? 2048 : 1024);
        // 1171 masks bit 0, bit 1 and the low bit of each slot, so the test is false only when
        // that masked value is 1170; for example changed 0 with all three checks false gives 1174,
        // which masks to 1170, so the C branch is taken.
        if (composeTmp.o(dirty & 1, (dirty & 1171) != 1170)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b taggedModifier = ModifierFactory2.testTag(companion, "Autocomplete.ListItem");
            AndroidCompatUtils.requireNonNullComposers(composeTmp, composeTmp);
            androidx.compose.ui.b widthModifier = SizeModifiers.fillWidth(ComposeUtils.withFourCornersOrZero(companion, 32.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f);
            Size2.Search searchDimens = Dimensions.current(composeTmp).search;
            androidx.compose.ui.b heightModifier = SizeModifiers.height(widthModifier, 48.0f);
            // The action is rebuilt when the tag slot reads 256, when the onClick slot reads 2048,
            // or when the value stored in the composer is a_2.a; otherwise the stored
            // ClickCallback is reused.
            boolean tagChanged = (dirty & 896) == 256;
            boolean invalid = ((dirty & 7168) == 2048) | tagChanged;
            Object clickAction = composeTmp.v();
            if (invalid || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new ClickCallback(onClick, tag, 1);
                composeTmp.p(clickAction);
            }
            androidx.compose.ui.b clickableModifier = taggedModifier.t(ClickableModifiers.clickableWithSemantics(heightModifier, false, null, null, (Function0) clickAction, 15));
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e, AlignmentStrategy.Alignments.start, composeTmp, 6);
            int hashCode = Long.hashCode(composeTmp.T);
            CompositionState compositionState = composeTmp.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composeTmp, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composeTmp.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composeTmp.z();
            if (composeTmp.S) {
                composeTmp.B(nodeFactory);
            } else {
                composeTmp.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composeTmp, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composeTmp, compositionState, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composeTmp, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composeTmp, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composeTmp, materializedModifier, ComposeUiNode.Companion.d);
            // 1008 keeps bits 4 through 9, so only the item and tag slots are passed on to the
            // text.
            AutocompleteItemText.render(null, item, tag, 0, composeTmp, dirty & 1008, 9);
            composeTmp.T(true);
            modifier2 = companion;
        } else {
            composeTmp.C();
            modifier2 = modifier;
        }
        // The restart value receives the original changed bits rather than dirty, and modifier2,
        // which is companion after composing and the incoming modifier otherwise.
        androidx.compose.runtime.g scope = composeTmp.V();
        if (scope != null) {
            scope.d = new ComposeLambdaRouter(modifier2, item, tag, onClick, changed, 0);
        }
    }
}
