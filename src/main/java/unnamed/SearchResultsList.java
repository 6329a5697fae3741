/*
 * Composable that lays out a full-size, test-tagged box filled with color j, which calls
 * onBackgroundClick when tapped. Inside it sits a full-width surface that shows the list through
 * SearchListContent. It first folds the composer's change checks for each argument into the mask
 * i2, and emits nothing when the composer allows skipping. At the end it gives the restart scope
 * an ItemListInvoker holding all the arguments, so the same call can be repeated.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultsList {

    public static final void SearchResultsList(androidx.compose.ui.b modifier, long j, List list, Function1 onItemClick, Function1 onItemAction, Function0 onBackgroundClick, androidx.compose.runtime.a parentComposer, int i) {
        GapComposer composer = parentComposer.h(1540124997);
        int i2 = i | 6;
        // For each argument whose flag bits in i are still clear, the composer is asked whether
        // the value changed. The higher of the two flags is ORed in on a change and the lower one
        // otherwise; for example, a changed j adds 32.
        if ((i & 48) == 0) {
            i2 |= composer.e(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.w(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.w(onItemClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.w(onItemAction) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.w(onBackgroundClick) ? 131072 : 65536;
        }
        androidx.compose.ui.b modifier2;
        // When o() returns false, the body is skipped, C() is called, and the caller's modifier is
        // kept for the restart scope.
        if (composer.o(i2 & 1, (i2 & 74899) != 74898)) {
            composer.u0();
            androidx.compose.ui.b defaultModifier = androidx.compose.ui.b.a.b;
            // The caller's modifier is used only when bit 0 of i is set and b0() is false;
            // otherwise the empty modifier replaces it. Either way it styles the inner surface,
            // while the outer box starts from the empty modifier.
            if ((i & 1) != 0 && !composer.b0()) {
                composer.C();
                modifier2 = modifier;
            } else {
                modifier2 = defaultModifier;
            }
            composer.U();
            androidx.compose.ui.b bVar2 = BackgroundModifiers.background(
                    TestTagModifiers.testTag(defaultModifier, "Recent.SearchList").t(SizeModifiers.FILL_MAX_SIZE), j,
                    androidx.compose.ui.graphics.h.a);
            // The click lambda stored in the composer slot is rebuilt only when the flags mark
            // onBackgroundClick as changed, or when the slot still holds the a_2.a marker.
            // Recompositions otherwise reuse the same TextFieldStateHandler.
            int clickChanged = (i2 & 458752) == 131072 ? 1 : 0;
            Object cachedClick = composer.v();
            if (clickChanged != 0 || cachedClick == androidx.compose.runtime.a.a_2.a) {
                cachedClick = new TextFieldStateHandler(4, onBackgroundClick);
                composer.p(cachedClick);
            }
            androidx.compose.ui.b modifier3 = ClickableModifiers.clickableWithSemantics(bVar2, false, null, null, (Function0) cachedClick, 15);
            LayoutPolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Defaults.TopStart, false);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap currentCompositionLocalMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, modifier3);
            Function0<ComposeUiNode> value = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // S selects between creating the layout node with B and reusing the current one with
            // n(). The changedKeyEffect calls that follow then hand it the measure policy, locals,
            // hash and modifier.
            if (composer.S) {
                composer.B(value);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.b modifier4 = SizeModifiers.fillMaxWidth(defaultModifier, 1.0F);
            long surfaceColor = Color2.SURFACE;
            JuWrapper.currentJu(composer);
            JuWrapper.currentJu(composer);
            androidx.compose.ui.b background2 = BackgroundModifiers.background(modifier4, surfaceColor, ShapeDefaults.c(0.0F, 6.0F, 3));
            JuWrapper.currentJu(composer);
            Buttons.surface(
                    modifier2.t(ComposeUtils.withFourCornersOrZero(background2, 0.0F, 0.0F, 0.0F, 4.0F, 7)),
                            null, 0L, 0L, 0.0F, 0.0F, null,
                            Scaffold4.composableLambda(-647250842, new SearchListContent(list, onItemClick, onItemAction, 1), composer),
                            composer, 12582912, 126);
            composer.T(true);
        } else {
            composer.C();
            modifier2 = modifier;
        }
        // V() may return null, in which case no restart block is set. The block stores the
        // original i, not i2.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ItemListInvoker(modifier2, j, list, onItemClick, onItemAction, onBackgroundClick, i);
        }
    }
}
