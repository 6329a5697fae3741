/*
 * A two-argument composable lambda with two behaviours, chosen by kind at construction. Kind 0
 * hands the header and body lambdas to ContentBlockLayouts.render. Kind 1 emits a layout node: a
 * full-width, padded column holding an optional support block built from the header lambda, a
 * padding step, then a dismiss block built from the body lambda. Both return Unit, as a composable
 * lambda must.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlockComposable implements Function2 {
    /**
     * 0 when built with the three-argument constructor, 1 with the two-argument one; invoke
     * switches on it.
     */
    public final int kind;
    public final Function0 headerContent;
    public final Function0 bodyContent;

    /**
     * marker only selects this overload and is never stored.
     */
    public ContentBlockComposable(Function0 headerContent, Function0 bodyContent, int marker) {
        this.kind = 0;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    public ContentBlockComposable(Function0 headerContent, Function0 bodyContent) {
        this.kind = 1;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
                ((Integer) object2).getClass();
                // The changed mask is derived from the constant 1, not from the incoming flags,
                // which are only null-checked.
                int changed = ComposeUtilsKt.interleaveBits(1);
                ContentBlockLayouts.render(this.headerContent, this.bodyContent, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
                int flags = (Integer) object2;
                // Passes bit 0 of flags and whether the low two bits differ from 2; when the
                // composer answers false nothing is emitted and the else branch skips to the group
                // end.
                if (composer.o(flags & 1, (flags & 3) != 2)) {
                    androidx.compose.ui.b.a aVar = androidx.compose.ui.b.a.b;
                    // Fills the full width, then applies the helper's four padding amounts 8, 0,
                    // 8, 10 with mask 2.
                    androidx.compose.ui.b padded = ComposeUtils.withFourCornersOrZero(SizeModifiers.fillMaxWidth(aVar, 1.0F), 8.0F, 0.0F, 8.0F, 10.0F, 2);
                    AlignmentBase.Horizontal alignment = AlignmentStrategy.Alignments.HorizontalStart;
                    // Column measure policy with arrangement a.b and start alignment; 6 is the
                    // changed-flags argument.
                    androidx.compose.foundation.layout.k column = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.b,
                            alignment, composer, 6);
                    // The composite key hash and the current local values are stored on the node
                    // below, so they are captured before the node starts.
                    int hashCode = Long.hashCode(composer.k());
                    LocalValueMap localValues = composer.m();
                    androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // A node can only be emitted with an applier; otherwise invalidApplier runs
                    // and the following throw is never reached.
                    if (composer.j() == null) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    // Starts the node: while inserting, a new one is created through the factory;
                    // on recomposition the existing node is reused.
                    composer.z();
                    if (composer.f()) {
                        composer.B(factory);
                    } else {
                        composer.n();
                    }
                    // Each call writes a value to the node only when it changed: measure policy,
                    // local values, key hash, then the modifier, with the once-only effect in
                    // between.
                    ComposeSemanticsHelpers.changedKeyEffect(composer, column, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, localValues, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
                    Function0 header = this.headerContent;
                    // The two branches use different group keys, so a header that appears or
                    // disappears does not shift the slots that follow.
                    if (header == null) {
                        composer.J(-142901961);
                        composer.D();
                    } else {
                        composer.J(-142901960);
                        ErrorDialogComposables.ErrorDialogEmailSupport(null, header, 0L, null, composer, 0);
                        composer.D();
                    }
                    // Applies an 8-unit padding modifier between the header block and the body
                    // block.
                    ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.padding(aVar, 8.0F));
                    ErrorDialogComposables.ErrorDialogDismiss(null, this.bodyContent, 0L, null, composer, 0);
                    // Ends the node started above; it must pair with the start call, or the
                    // composer's group structure breaks.
                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
