/*
 * Builds one composable row slot from shared state. If leading content is given, it is laid out in
 * its own node whose width is the current size. A full-width container follows, and its middle is
 * filled with h6-styled content unless the size equals density and the alpha state is zero.
 * Trailing content built by SetClosed is then provided under a content alpha. The three
 * MutableValues are read on every invocation rather than captured, so their current values decide
 * width, visibility and what SetClosed receives.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements ComposableFunction3 {
    public final Function2 content;
    /**
     * Holds a Dp. Its value sets the width of the leading slot and is compared with density to
     * decide whether the middle slot is drawn.
     */
    public final MutableValue sizeState;
    /**
     * Compared against sizeState's Dp; equality together with a zero alpha leaves the middle slot
     * empty.
     */
    public final float density;
    /**
     * Float state. Only exactly 0.0f, combined with the size equal to density, hides the middle
     * slot; it is also handed to SetClosed.
     */
    public final MutableValue alphaState;
    public final ComposableFunction3 fallbackContent;
    public final MutableValue enabledState;

    public ButtonRowContent(Function2 content, MutableValue sizeState, float density, MutableValue alphaState, ComposableFunction3 fallbackContent, MutableValue enabledState) {
        this.content = content;
        this.sizeState = sizeState;
        this.density = density;
        this.alphaState = alphaState;
        this.fallbackContent = fallbackContent;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModifierProvider BadgeRow = (ModifierProvider) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        BadgeRow.getClass();
        // changed carries bit flags for the arguments. When bits 1 and 2 (mask 6) are unset, they
        // are filled with 4 or 2 depending on the composer's answer for the scope.
        if ((changed & 6) == 0) {
            changed |= composer.I(BadgeRow) ? 4 : 2;
        }
        // The body runs only when composer.o accepts the low bit and the result of comparing the
        // masked bits 0x13 with 18; otherwise only composer.C is called.
        if (composer.o(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.b.a containerModifier = androidx.compose.ui.b.a.b;
            Function2 function2 = this.content;
            MutableValue sizeState = this.sizeState;
            BiasAlignment.Vertical verticalAlignment = AlignmentStrategy.Alignments.HorizontalCenter;
            // Without leading content, only a width modifier at the current size is passed to
            // applyNodeUpdates; no node with children is started.
            if (function2 == null) {
                composer.J(-490009809);
                ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(containerModifier, ((Dp) sizeState.getValue()).value));
                composer.D();
            } else {
                composer.J(-489931472);
                // Leading content gets its own node sized to the current width and sharing the
                // vertical alignment used by the container below.
                androidx.compose.ui.b rowModifier = SizeModifiers.width(ButtonRowDefaults.leadingModifier, ((Dp) sizeState.getValue()).value);
                androidx.compose.foundation.layout.k columnMeasurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, verticalAlignment, composer, 48);
                int cc = Long.hashCode(composer.k());
                ComposeLayoutInfo markerTextContext = composer.m();
                androidx.compose.ui.b forEachIndexedProvider = ComposedModifierKt.d(composer, rowModifier);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> destructuringContainer = ComposeUiNode.Companion.b;
                // When composer.j() is null, throwInvalidApplier is called, and the throw null
                // keeps the branch from going on even if that call returned.
                if (composer.j() == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                // The z, f/B or n, effect and q calls form one node sequence, and the container
                // below repeats it in the same order, so both copies should be kept in step.
                composer.z();
                if (composer.f()) {
                    composer.B(destructuringContainer);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.changedKeyEffect(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.changedKeyEffect(composer, markerTextContext, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.changedKeyEffect(composer, cc, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.changedKeyEffect(composer, forEachIndexedProvider, ComposeUiNode.Companion.d);
                AlphaProvider alphaProvider = ContentAlphaLocals.contentAlpha;
                long backgroundColor = ((ColorHolder) composer.K(DefaultColorHolder.defaultColor)).value;
                // The alpha depends on the background's luminance, with the comparison flipped by
                // isError. For example, with isError false, luminance 0.2 gives 1.0f and luminance
                // 0.8 gives 0.87f.
                LocalProvider.provide(alphaProvider.provides((((ThemeColors) composer.K(ColorSchemeFactory.LocalColorScheme)).isError() ? ColorMath.luminance(backgroundColor) > 0.5 : ColorMath.luminance(backgroundColor) < 0.5) ? 1.0f : 0.87f), function2, composer, 8);
                composer.q();
                composer.D();
            }
            // The container fills the full width and then gets BadgeRow.sized with 1.0f.
            androidx.compose.ui.b forEachIndexedProvider2 = BadgeRow.sized(SizeModifiers.fillMaxWidth(containerModifier, 1.0f), 1.0f);
            androidx.compose.foundation.layout.k columnMeasurePolicy2 = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.e, verticalAlignment, composer, 54);
            int cc2 = Long.hashCode(composer.k());
            ComposeLayoutInfo markerTextContext2 = composer.m();
            androidx.compose.ui.b forEachIndexedProvider3 = ComposedModifierKt.d(composer, forEachIndexedProvider2);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> destructuringContainer2 = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.B(destructuringContainer2);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnMeasurePolicy2, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, markerTextContext2, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, cc2, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, forEachIndexedProvider3, ComposeUiNode.Companion.d);
            // The middle slot is left out only when both conditions hold; for example, a size
            // equal to density with alpha 0.3 still draws it.
            if (Dp.isEqualTo(((Dp) this.sizeState.getValue()).value, this.density) && ((Number) this.alphaState.getValue()).floatValue() == 0.0f) {
                composer.J(-964944525);
                composer.D();
            } else {
                composer.J(-965216488);
                // The middle slot is composed from ComposableSlots(1) under the typography's h6
                // text style.
                TextFieldStyling.ProvideTextStyle(((Typography) composer.K(StyleDefaults.DEFAULT_ADAPTER)).h6, ComposableLambdas.composableLambda(-1689710717, new ComposableSlots(1), composer), composer, 48);
                composer.D();
            }
            composer.q();
            AlphaProvider stylingProvider = ContentAlphaLocals.contentAlpha;
            long surfaceColor = ((ColorHolder) composer.K(DefaultColorHolder.defaultColor)).value;
            // Same luminance rule as for the leading content, but with 0.74f or 0.6f. SetClosed
            // gets density, fallbackContent and all three states, so it reads the same size and
            // alpha values as this row.
            LocalProvider.provide(stylingProvider.provides((((ThemeColors) composer.K(ColorSchemeFactory.LocalColorScheme)).isError() ? ColorMath.luminance(surfaceColor) > 0.5 : ColorMath.luminance(surfaceColor) < 0.5) ? 0.74f : 0.6f),
                    ComposableLambdas.composableLambda(-212501965, new SetClosed(this.density, this.fallbackContent, this.alphaState, this.enabledState, this.sizeState), composer), composer, 56);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
