/*
 * Composable body with two variants chosen by kind, and both use the captured text. Kind 0 emits a
 * layout node holding a header, then a logo banner that shows the text and is aligned through the
 * scope passed in. Any other kind renders the text through TextLabel. Each variant first tests the
 * changed-flags in the third argument, and when composer.o rejects them it calls C instead of
 * emitting anything.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda12 implements ComposableFunction3 {
    public final int kind;
    public final String text;

    public ComposeLambda12(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 0:
                ModifierFactory4 PaywallScaffold = (ModifierFactory4) scopeArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                PaywallScaffold.getClass();
                // The bits under mask 6 describe the scope argument. When both are zero, 4 or 2 is
                // merged in, depending on composer.I for the scope.
                if ((intValue & 6) == 0) {
                    intValue |= composer.I(PaywallScaffold) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 equal exactly 18.
                // For example, flags 18 or 22 give false, while flags 16 or 19 give true.
                if (composer.o(intValue & 1, (intValue & 19) != 18)) {
                    androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e,
                            AlignmentStrategy.defaults.horizontalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.k());
                    ComposeLayoutInfo layoutInfo = composer.m();
                    androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, SizeModifiers.fillModifier);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
                    // A null j() leads to invalidApplier, and that branch ends in a throw before
                    // any node property is set.
                    if (composer.j() != null) {
                        composer.z();
                        // f() chooses between B, which receives the node factory function0, and n.
                        // Either way, the set calls and HeaderContent below run before q.
                        if (composer.f()) {
                            composer.B(function0);
                        } else {
                            composer.n();
                        }
                        // The measure policy, layout info, key hash, the h update and the
                        // materialized modifier are written in this order, before the child
                        // content.
                        ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                        ComposeSemanticsHelpers.set(composer, layoutInfo, ComposeUiNode.Companion.e);
                        ComposeSemanticsHelpers.set(composer, hashCode, ComposeUiNode.Companion.g);
                        ComposeSemanticsHelpers.applyUpdate(composer, ComposeUiNode.Companion.h);
                        ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
                        HeaderContent.render(null, composer, 0);
                        composer.q();
                        // The logo is emitted after q. It is positioned through the scope's align
                        // call with boxAlignment, with 40 passed as the fourth padding argument.
                        androidx.compose.ui.b currentCompositeKeyHash = PaywallScaffold.align(androidx.compose.ui.b.a.b, AlignmentStrategy.defaults.boxAlignment);
                        LocalJuProvider.currentJu(composer).getClass();
                        LogoBanner.render(0, composer, ComposeUtils.padding(currentCompositeKeyHash, 0.0f, 0.0f, 0.0f, 40.0f, 7), this.text);
                    } else {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            default:
                ModifierProvider ListScaffold = (ModifierProvider) scopeArg;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                ListScaffold.getClass();
                // This variant tests (flags & 17) != 16 instead. Flags 16 go to C, while flags 0
                // or 17 render the text.
                if (composer2.o(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    // Only the text and the composer are passed in; every other argument is left
                    // at a zero, false or null value.
                    TextLabel.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.C();
                }
                return Unit.INSTANCE;
        }
    }
}
