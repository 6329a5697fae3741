/*
 * Composes a control inside a lambda that takes a composer and packed change flags, with two paths
 * chosen by whether size holds a specified value. A specified size emits a layout node whose
 * modifier is padded by the size's width and height and puts the control inside it. An unspecified
 * size calls the control directly with the caller's modifier. In both paths the callback handed to
 * the control is cached in a composer slot.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda2 implements Function2 {
    public final long size;
    public final boolean centered;
    public final androidx.compose.ui.b modifier;
    public final ContentModel content;

    public PaddedContentLambda2(long size, boolean centered, androidx.compose.ui.b modifier, ContentModel content) {
        this.size = size;
        this.centered = centered;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Bit 0 of the flags and whether the low two bits differ from 2 are passed to o; when it
        // returns false the else branch calls C instead of composing.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            long size = this.size;
            boolean centered = this.centered;
            androidx.compose.ui.b modifier = this.modifier;
            ContentModel content = this.content;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // the packed NaN pair marks an unspecified size
            if (size != 9205357640488583168L) {
                composer.J(3458246);
                androidx.compose.foundation.layout.a.e arrangement = centered ? androidx.compose.foundation.layout.a.a_2.b
                        : androidx.compose.foundation.layout.a.a_2.a;
                androidx.compose.ui.b paddedModifier = PaddingHelpers.padding(modifier, DpSizes.width(size), DpSizes.height(size), 0.0f, 0.0f, 12);
                // The measure policy combines the arrangement picked by centered with start
                // horizontal alignment.
                androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(arrangement, AlignmentStrategy.Alignments.HorizontalStart, composer, 0);
                int hashCode = Long.hashCode(composer.k());
                CompositionState layoutInfo = composer.m();
                androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                // When j returns null, throwInvalidApplier is called; the throw null that follows
                // only marks for the compiler that this path does not continue.
                if (composer.j() == null) {
                    ComposeErrors.throwInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.f()) {
                    composer.B(nodeFactory);
                } else {
                    composer.n();
                }
                // Measure policy, layout info, composite hash and materialized modifier each go
                // through changedKeyEffect with their own setter, with one runOnceEffect between
                // the hash and the modifier.
                ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
                // A new CaseInvoker is built and stored through p only when w(content) is true or
                // the slot value read by v is the empty sentinel; otherwise the earlier instance
                // is reused.
                boolean w = composer.w(content);
                Object v = composer.v();
                if (w || v == empty) {
                    v = new CaseInvoker(0, content);
                    composer.p(v);
                }
                // The padding already sits on the layout node, so the control gets a fixed
                // modifier constant rather than the caller's modifier.
                ControlComposables.control(6, composer, androidx.compose.ui.b.a.b, (Function0) v, centered);
                composer.q();
                composer.D();
            } else {
                composer.J(4389176);
                boolean w2 = composer.w(content);
                Object v2 = composer.v();
                if (w2 || v2 == empty) {
                    v2 = new PagingLoadSection(1, content);
                    composer.p(v2);
                }
                // Without a size no node wraps the control, so the caller's modifier and a
                // PagingLoadSection callback go straight to it.
                ControlComposables.control(0, composer, modifier, (Function0) v2, centered);
                composer.D();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
